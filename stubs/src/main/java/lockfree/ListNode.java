// Stand-in for kotlinx.coroutines' lock-free list node: a node of a circular linked list.
package lockfree;

public class ListNode {
    public ListNode nextNode = this;

    public Object next() {
        return nextNode;
    }

    public ListNode nextNode() {
        return nextNode;
    }

    /** Links node in after this one. */
    public void addNext(ListNode node) {
        node.nextNode = nextNode;
        nextNode = node;
    }
}
