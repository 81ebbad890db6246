package unnamed

abstract class BaseTrafficRecord : BaseRecordSource() {
}
