package unnamed;

public class AdPlaceholder {}
