package delegates

/** An item of the result list: id() tells the same entry, payload() its content. */
interface DiffItem {
    fun id(): Any
    fun type(): String
    fun payload(): Any?
}
