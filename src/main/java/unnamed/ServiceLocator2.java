package unnamed;

public interface ServiceLocator2
{
    Service getInstance(Class<?> p0);
}
