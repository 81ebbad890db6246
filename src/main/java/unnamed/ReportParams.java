package unnamed;

/** The details that an ad log line names: the slot, the position's name and id, and extra info. */
public class ReportParams {

    public String slotId;
    public String positionName;
    public String positionId;
    public String extraInfo;
}
