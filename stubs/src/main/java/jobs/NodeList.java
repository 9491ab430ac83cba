// Stand-in for kotlinx.coroutines' NodeList: the head of a circular list of nodes.
package jobs;

import lockfree.ListNode;

public class NodeList extends ListNode {
}
