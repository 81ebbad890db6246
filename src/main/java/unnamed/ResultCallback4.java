package unnamed;

/** Hears an in-house SDK query's answer or its failure (code, message). */
public interface ResultCallback4 {
    void onSuccess(ApiResult result);

    void onError(int code, String message);
}
