/*
 * Wraps a ByteStringStore builder: get an instance through create, pass a value to setValue, which
 * stores it with setData2, and then call build to get the message.
 */
package unnamed

import com.google.protobuf.l

class ByteStringStoreDsl private constructor(
        private val builder: ByteStringStoreOuterClass.ByteStringStore.Builder) {

    fun build(): ByteStringStoreOuterClass.ByteStringStore = builder.build()

    companion object {

        fun create(builder: ByteStringStoreOuterClass.ByteStringStore.Builder):
                ByteStringStoreDsl = ByteStringStoreDsl(builder)
    }

    fun setValue(value: l) {
        builder.setData2(value)
    }

}
