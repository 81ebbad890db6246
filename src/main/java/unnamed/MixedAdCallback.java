package unnamed;

public interface MixedAdCallback extends AdLoadListener, ResultListener {}
