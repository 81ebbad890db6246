package unnamed

internal class ChainedTask(
    private val next: Task?,
) : Task {
    override fun run() {
        ConfigStore.setEnabledFlag(false)
        ConfigStore.setKey("")
        ConfigStore.setSyncFlag(false)
        next?.run()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
