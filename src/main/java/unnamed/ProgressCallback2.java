package unnamed;

@Deprecated
public interface ProgressCallback2 {
    void setProgress(float value);

    void setEnabled(boolean enabled);
}
