package unnamed;

public class SlotConfig extends BaseConfig2 {
    public int slotId = -1;

    public SlotConfig() {
        slotId = IdConstants.getDefaultSlotId();
    }
}
