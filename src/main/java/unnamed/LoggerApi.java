package unnamed;

public interface LoggerApi extends BaseLogChannel {
}
