package i3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * R8 name (O numbering) of kotlinx.serialization.json's defer(): a descriptor that takes its original from [supplier]
 * on first use (the JSON element descriptors refer to each other). The library's own is private to it.
 */
@OptIn(ExperimentalSerializationApi::class)
class p_2(supplier: () -> SerialDescriptor) : SerialDescriptor {
    private val original by lazy(supplier)

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
