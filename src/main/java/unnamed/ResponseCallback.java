package unnamed;

public interface ResponseCallback extends BaseCallback<AdCallback4> {

}
