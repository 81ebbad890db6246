package unnamed;

public interface AdInteractionListener extends BaseLogChannel {
}
