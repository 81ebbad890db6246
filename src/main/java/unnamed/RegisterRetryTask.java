/*
 * Defines the background task for the job named "register", which reports itself persistent and
 * holds three fixed retry-delay tables in milliseconds.
 */
package unnamed;

import org.json.JSONObject;

/**
 * ジョブ名 "register" のタスク
 */
public class RegisterRetryTask extends BackgroundTask {

	// リトライバックオフアルゴリズムのディレイ、最大は9分
	public static final long retryDelaysMinute[] = { 1 * 60000, 1 * 60000, 1 * 60000, 2 * 60000, 2 * 60000, 3 * 60000,
			3 * 60000, 6 * 60000, 6 * 60000, 9 * 60000, 9 * 60000 };

	/**
	 * Longer backoff of eight steps, each value paired, from 3 minutes (180000 ms) up to a
	 * 12-minute cap.
	 */
	public static final long retryDelaysLong[] = { 3 * 60000, 3 * 60000, 6 * 60000, 6 * 60000, 9 * 60000, 9 * 60000,
			12 * 60000, 12 * 60000 };

	/**
	 * Shorter backoff of fourteen steps, starting at 10 seconds (10000 ms) and reaching 9 minutes.
	 */
	public static final long retryDelaysShort[] = { 10000, 10000, 20000, 20000, 1 * 60000, 1 * 60000, 2 * 60000,
			2 * 60000, 3 * 60000, 3 * 60000, 6 * 60000, 6 * 60000, 9 * 60000, 9 * 60000 };

	public RegisterRetryTask(JobContext jobContext) {
		super(null);
		if(true) {
			throw null;
		}

	}

	@Override
	public boolean isNetworkRequired() {
		new JSONObject();
		throw null;
	}

	@Override
	public long[] getRetryDelays() {
		throw null;
	}

	@Override
	public long getTimeout() {
		throw null;
	}

	@Override
	public String getJobName() {
		// Constant, matching the job name given in the class comment.
		return "register";
	}

	@Override
	public boolean isPersistent() {
		return true;
	}

}
