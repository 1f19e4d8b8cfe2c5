/*
 * Collects a component's name, superclass name, optional signature, annotations and extra
 * attributes, and turns the names into constant-pool indices as soon as it is built. The visit
 * methods grow linked lists of annotation writers and attributes, with each new entry becoming the
 * head. computeSize and putTo then walk that same state, so they must agree byte for byte and
 * should be called only after all visits. putTo writes two indices, then the attribute count, then
 * the signature, annotation and other attributes.
 */
package staq;

public final class ClassWriterBuilder extends ComponentVisitor {

    public final ConstantSymbolTable symbolTable;

    public final int nameIndex;
    public final int superNameIndex;
    public int signatureIndex;
    public BytecodeAttribute firstAnnotation;
    public AnnotationListWriter visibleAnnotations;
    public AnnotationListWriter invisibleAnnotations;
    public AnnotationListWriter visibleTypeAnnotations;
    public AnnotationListWriter invisibleTypeAnnotations;

    // -----------------------------------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------------------------------

    public ClassWriterBuilder(ConstantSymbolTable symbolTable, String name, String superName, String signature) {
        super(589824);
        this.symbolTable = symbolTable;
        this.nameIndex = symbolTable.addUtf8(name);
        this.superNameIndex = symbolTable.addUtf8(superName);
        // With no signature, signatureIndex stays 0, and putTo then counts no signature attribute.
        if (signature != null) {
            this.signatureIndex = symbolTable.addUtf8(signature);
        }
    }

    // -----------------------------------------------------------------------------------------------
    // Implementation of the ComponentVisitor abstract class
    // -----------------------------------------------------------------------------------------------

    @Override
    public AnnotationValueVisitor visitAnnotation(final String annotationDescriptor, final boolean visible) {
        if (visible) {
            // The new writer receives the current head and becomes the head, so visible and
            // invisible annotations each form their own list.
            return visibleAnnotations = AnnotationListWriter.create(symbolTable, annotationDescriptor, visibleAnnotations);
        } else {
            return invisibleAnnotations = AnnotationListWriter.create(symbolTable, annotationDescriptor, invisibleAnnotations);
        }
    }

    @Override
    public AnnotationValueVisitor visitTypeAnnotation(
            final int typeRef, final TypePathInfo typePath, final String annotationDescriptor, final boolean visible) {
        if (visible) {
            // Type annotations follow the same head-prepending scheme, kept in separate visible
            // and invisible lists.
            return visibleTypeAnnotations =
                    AnnotationListWriter.createTypeAnnotation(
                            symbolTable, typeRef, typePath, annotationDescriptor, visibleTypeAnnotations);
        } else {
            return invisibleTypeAnnotations =
                    AnnotationListWriter.createTypeAnnotation(
                            symbolTable, typeRef, typePath, annotationDescriptor, invisibleTypeAnnotations);
        }
    }

    @Override
    public void visitAttribute(final BytecodeAttribute attribute) {
        // Prepends to the attribute chain, so the chain starts with the most recently visited
        // attribute.
        attribute.nextAttribute = firstAnnotation;
        firstAnnotation = attribute;
    }

    @Override
    public void visitEnd() {
        // Nothing to do.
    }

    // -----------------------------------------------------------------------------------------------
    // Utility methods to write bytecode
    // -----------------------------------------------------------------------------------------------

    /**
     * Returns the size in bytes of the data written by {@link #putTo}.
     *
     * @return the size in bytes.
     */
    public int computeSize() {
        // Two indices and the attribute count.
        int size = 6;
        size += BytecodeAttribute.computeFixedAttributesSize(symbolTable, 0, signatureIndex);
        // Add the size of the annotation attributes, if any.
        size += AnnotationListWriter.computeAnnotationsSize(
                visibleAnnotations, invisibleAnnotations, visibleTypeAnnotations, invisibleTypeAnnotations);
        // Add the size of the other attributes.
        if (firstAnnotation != null) {
            // Sums the whole chain starting at firstAnnotation, matching what putTo writes last.
            size += firstAnnotation.computeAttributesSize(symbolTable);
        }
        return size;
    }

    /**
     * Writes the data of this component.
     *
     * @param byteWriter the output to write to
     */
    public void putTo(final ByteWriter byteWriter) {
        // The count must be known before any attribute is written, because it precedes them in the
        // output.
        int attributeCount = 0;
        byteWriter.putShort(nameIndex)
                .putShort(superNameIndex);
        // Example: a signature plus one visible annotation, with an empty attribute chain, gives a
        // count of 2, written right after the two indices.
        if (signatureIndex != 0) {
            ++attributeCount;
        }
        if (visibleAnnotations != null) {
            ++attributeCount;
        }
        if (invisibleAnnotations != null) {
            ++attributeCount;
        }
        if (visibleTypeAnnotations != null) {
            ++attributeCount;
        }
        if (invisibleTypeAnnotations != null) {
            ++attributeCount;
        }
        if (firstAnnotation != null) {
            attributeCount += firstAnnotation.getAttributeCount();
        }
        // This count must equal the number of attributes that the three writes below emit, or the
        // output no longer matches what computeSize measured.
        byteWriter.putShort(attributeCount);
        BytecodeAttribute.putFixedAttributes(
                symbolTable, 0, signatureIndex, byteWriter);
        AnnotationListWriter.putAnnotations(
                symbolTable,
                visibleAnnotations,
                invisibleAnnotations,
                visibleTypeAnnotations,
                invisibleTypeAnnotations,
                byteWriter);
        if (firstAnnotation != null) {
            firstAnnotation.putAttributes(symbolTable, byteWriter);
        }
    }

    // -----------------------------------------------------------------------------------------------
    // Utility methods
    // -----------------------------------------------------------------------------------------------

    /**
     * Collects the attributes of this component into the given set of attribute prototypes.
     *
     * @param attributePrototypes a set of attribute prototypes.
     */
    public final void accept(final BytecodeAttribute.AttributeSet attributePrototypes) {
        // Only the extra attribute chain is added here; the annotation lists are not put into this
        // set.
        attributePrototypes.addAttributes(firstAnnotation);
    }
}
