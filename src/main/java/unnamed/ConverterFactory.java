package unnamed;

/** A key converter a request body may be given; {@link ResponseTypeResolver} has none set. */
public interface ConverterFactory {
}
