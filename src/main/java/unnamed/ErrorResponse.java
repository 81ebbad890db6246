package unnamed;

/** A failed config request as it is uploaded (EventReporter3.uploadBean): what failed and why. */
public class ErrorResponse {
    public String errorType;
    public String resultInfo;
}
