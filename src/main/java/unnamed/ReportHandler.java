package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface ReportHandler {
    void handle(Context context, String reportType, JSONObject reportData);
}
