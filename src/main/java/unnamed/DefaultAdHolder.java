package unnamed;

public class DefaultAdHolder extends BaseConfig2 {

}
