// Stand-in for the Smart Engines Smart ID recognition engine (biz.smartengines.smartid.swig, a native
// engine that no registry serves). The engine itself is not rebuilt: its sessions recognise nothing
// and reject every snapshot through the reporter, as the engine does for an image without a document.
package biz.smartengines.smartid.swig

open class ResultReporterInterface {
    open fun SnapshotProcessed(processingResult: RecognitionResult?) {}
    open fun SnapshotRejected() {}
}

class Rectangle(val x: Int, val y: Int, val width: Int, val height: Int)

class StringValue(private val text: String) {
    fun GetUtf8String(): String = text
}

class StringField(private val value: StringValue) {
    fun GetValue(): StringValue = value
}

class RecognitionResult(private val fields: Map<String, String>) {
    fun HasStringField(name: String): Boolean = name in fields
    fun GetStringField(name: String): StringField = StringField(StringValue(fields.getValue(name)))
}

class SessionSettings {
    val documentTypes = mutableListOf<String>()
    val options = mutableMapOf<String, String>()
    fun AddEnabledDocumentTypes(mask: String) { documentTypes += mask }
    fun SetOption(name: String, value: String) { options[name] = value }
    fun delete() {}
}

class RecognitionSession(private val reporter: ResultReporterInterface) {
    fun ProcessImageData(data: ByteArray) = reporter.SnapshotRejected()
    fun ProcessYUVSnapshot(yuv: ByteArray, width: Int, height: Int, rect: Rectangle) = reporter.SnapshotRejected()
    fun delete() {}
}

class RecognitionEngine(bundle: ByteArray) {
    fun CreateSessionSettings(): SessionSettings = SessionSettings()
    fun SpawnSession(settings: SessionSettings, reporter: ResultReporterInterface): RecognitionSession =
        RecognitionSession(reporter)
    fun delete() {}
}
