package unnamed;

public class NoOpRunnable implements Runnable {
  @Override
  public void run(){
  }
}
