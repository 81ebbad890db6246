package unnamed;

public interface Resumable {
  void onResume();
}
