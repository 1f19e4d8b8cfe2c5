/*
 * Visitor type whose visit method takes another Visitor as its argument.
 */
package staq;

public interface Visitor {

    void visit(Visitor v);
}
