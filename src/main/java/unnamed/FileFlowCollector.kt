package unnamed

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/** Receives the file of a theme download (null when the download failed). */
interface FileFlowCollector : FlowCollector<File?>
