/*
 * Keeps key-value pairs sorted in an AVL binary search tree, and each node also sits in a doubly
 * linked chain anchored at a sentinel header. Lookups and insertions go through findOrInsertNode,
 * and removals go through removeNode. Both repair heights and balance through rebalance, which
 * restructures the tree with rotateLeft, rotateRight and replaceChild. size and modCount change on
 * each insertion or removal of a node and on clear. Entry and key views are built lazily and
 * cached. Serialization writes a LinkedHashMap copy, and reading an instance back is refused.
 */
package app.support;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Map backed by a self-balancing AVL tree whose nodes are also chained in a
 * doubly linked list through {@link #header}.
 */
public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * Sentinel comparator. When comparator is this exact instance, findOrInsertNode casts the key
     * to Comparable and calls compareTo instead of invoking the comparator.
     */
    public static final Comparator NATURAL_ORDER = new SortComparator2(22);
    public AvlMapView entrySetView;
    public Comparator comparator;
    public final LinkedNode header;
    public AvlMapView keySetView;
    /**
     * Incremented on every insertion, removal and clear. Replacing the value of an existing key in
     * put leaves it unchanged.
     */
    public int modCount;
    /**
     * Null when the map is empty. replaceChild updates it whenever the node at the top is
     * replaced.
     */
    public LinkedNode root;
    public int size;

    /**
     * Starts empty with natural-order comparison. The header is created once here and reused, and
     * clear only relinks it to itself.
     */
    public AvlTreeMap() {
        this.size = 0;
        this.modCount = 0;
        this.header = new LinkedNode();
        this.comparator = NATURAL_ORDER;
    }

    /**
     * Direct deserialization always throws. Instances are written through writeReplace, so a
     * stream holds a LinkedHashMap rather than this class.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() throws ObjectStreamException {
        // Copies the entries, in the order the entry view yields them, into a LinkedHashMap, and
        // that copy is what gets serialized.
        return new LinkedHashMap(this);
    }

    /**
     * Walks down from the root comparing the key with each node and returns the node on a match. A
     * miss returns null when z is false. When z is true, the key becomes a new leaf under the last
     * node visited, on the side given by the final comparison, and that parent is then rebalanced.
     * Example: with 10 as root and 20 as its right child, inserting 15 compares positive against
     * 10 (go right), then negative against 20, whose left is null, so 15 becomes 20's left child.
     */
    public LinkedNode findOrInsertNode(Object obj, boolean z) {
        int compare2;
        Comparable<Object> comparable;
        Comparator comparator = this.comparator;
        LinkedNode linkedNode = this.root;
        int i = 0;
        if (linkedNode != null) {
            // The key is cast once up front. When the tree is non-empty, a key that isn't
            // Comparable throws ClassCastException here.
            if (comparator == NATURAL_ORDER) {
                comparable = (Comparable) obj;
            } else {
                comparable = null;
            }
            LinkedNode linkedNode2 = linkedNode;
            while (true) {
                if (comparable != null) {
                    compare2 = comparable.compareTo(linkedNode2.key);
                } else {
                    compare2 = comparator.compare(obj, linkedNode2.key);
                }
                if (compare2 == 0) {
                    return linkedNode2;
                }
                LinkedNode linkedNode3 = compare2 < 0 ? linkedNode2.left : linkedNode2.right;
                if (linkedNode3 == null) {
                    // Keeps the last node visited and the sign of the last comparison, so the
                    // insert below knows where to attach the new leaf.
                    linkedNode = linkedNode2;
                    i = compare2;
                    break;
                }
                linkedNode2 = linkedNode3;
            }
        }
        if (!z) {
            return null;
        }
        LinkedNode linkedNode4 = this.header;
        // In an empty tree the key is never compared, so its Comparable check has to be made
        // explicitly here.
        if (linkedNode == null) {
            if (comparator == NATURAL_ORDER && !(obj instanceof Comparable)) {
                throw new ClassCastException(obj.getClass().getName() + " is not Comparable");
            }
            LinkedNode linkedNode5 = new LinkedNode(linkedNode, obj, linkedNode4, linkedNode4.succ);
            this.root = linkedNode5;
            linkedNode = linkedNode5;
        } else {
            LinkedNode linkedNode5 = new LinkedNode(linkedNode, obj, linkedNode4, linkedNode4.succ);
            if (i < 0) {
                linkedNode.left = linkedNode5;
            } else {
                linkedNode.right = linkedNode5;
            }
            // Rebalancing starts at the parent, because the new leaf itself is already balanced.
            rebalance(linkedNode, true);
            linkedNode = linkedNode5;
        }
        // Only a newly created node reaches this point; a found key has already returned inside
        // the loop.
        this.size++;
        this.modCount++;
        return linkedNode;
    }

    /**
     * Returns the node only when the key is present and its value equals the entry's value. The
     * identity test also covers two null values.
     */
    public LinkedNode findMatchingEntry(Map.Entry entry) {
        boolean z;
        LinkedNode findNode = findNode(entry.getKey());
        if (findNode != null) {
            Object obj = findNode.value;
            Object value = entry.getValue();
            if (obj == value) {
                z = true;
            } else if (obj != null && obj.equals(value)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return findNode;
            }
        }
        return null;
    }

    /**
     * Null keys, and keys whose comparison throws ClassCastException, are both reported as absent
     * instead of raising an error.
     */
    public LinkedNode findNode(Object obj) {
        if (obj != null) {
            try {
                return findOrInsertNode(obj, false);
            } catch (ClassCastException unused) {
            }
        }
        return null;
    }

    @Override
    public void clear() {
        // Drops the whole tree at once. The header pointing to itself in both directions marks the
        // chain as empty.
        this.root = null;
        this.size = 0;
        this.modCount++;
        LinkedNode linkedNode = this.header;
        linkedNode.succ = linkedNode;
        linkedNode.pred = linkedNode;
    }

    @Override
    public boolean containsKey(Object obj) {
        return findNode(obj) != null;
    }

    /**
     * Walks up from the given node restoring the AVL height invariant.
     * After an insertion a single rebalancing step is enough.
     */
    public final void rebalance(LinkedNode linkedNode, boolean z) {
        int i;
        int i2;
        int i3;
        int i4;
        // The balance i6 is the left height minus the right height, with a missing child counting
        // as 0. After an insertion (z true) the walk stops once a rotation is done or a node
        // becomes level, since that node's height did not grow. After a removal the walk stops at
        // a node left off by one, since its height is unchanged; otherwise it keeps climbing.
        while (linkedNode != null) {
            LinkedNode linkedNode2 = linkedNode.left;
            LinkedNode linkedNode3 = linkedNode.right;
            int i5 = 0;
            if (linkedNode2 != null) {
                i = linkedNode2.height;
            } else {
                i = 0;
            }
            if (linkedNode3 != null) {
                i2 = linkedNode3.height;
            } else {
                i2 = 0;
            }
            int i6 = i - i2;
            if (i6 == -2) {
                LinkedNode linkedNode4 = linkedNode3.left;
                LinkedNode linkedNode5 = linkedNode3.right;
                if (linkedNode5 != null) {
                    i3 = linkedNode5.height;
                } else {
                    i3 = 0;
                }
                if (linkedNode4 != null) {
                    i5 = linkedNode4.height;
                }
                int i7 = i5 - i3;
                // Right-heavy by 2. If the right child leans right (-1), or is level during a
                // removal, one left rotation is enough; otherwise the child is first rotated
                // right. Example: left height 1 and right height 3, where the right child has left
                // height 2 and right height 1, gives i7 = 1, so the double rotation runs.
                if (i7 == -1 || (i7 == 0 && !z)) {
                    rotateLeft(linkedNode);
                } else {
                    rotateRight(linkedNode3);
                    rotateLeft(linkedNode);
                }
                if (z) {
                    return;
                }
            } else if (i6 == 2) {
                LinkedNode linkedNode6 = linkedNode2.left;
                LinkedNode linkedNode7 = linkedNode2.right;
                if (linkedNode7 != null) {
                    i4 = linkedNode7.height;
                } else {
                    i4 = 0;
                }
                if (linkedNode6 != null) {
                    i5 = linkedNode6.height;
                }
                int i8 = i5 - i4;
                // Mirror of the right-heavy case, for a node whose left side is taller by 2.
                if (i8 == 1 || (i8 == 0 && !z)) {
                    rotateRight(linkedNode);
                } else {
                    rotateLeft(linkedNode2);
                    rotateRight(linkedNode);
                }
                if (z) {
                    return;
                }
            } else if (i6 == 0) {
                // The two children are equally tall, so the height is one more than either of
                // them.
                linkedNode.height = i + 1;
                if (z) {
                    return;
                }
            } else {
                // The children differ by one, so the height is the taller child's height plus one.
                linkedNode.height = Math.max(i, i2) + 1;
                if (!z) {
                    return;
                }
            }
            linkedNode = linkedNode.parent;
        }
    }

    /**
     * Removes the node from the tree; when it has two children it is replaced
     * by the nearest node from the taller subtree.
     */
    public void removeNode(LinkedNode linkedNode, boolean z) {
        int i;
        int i2;
        // With z true the node is unlinked from the doubly linked chain. The recursive call for a
        // replacement node passes false, because that node stays in the map.
        if (z) {
            LinkedNode linkedNode2 = linkedNode.succ;
            linkedNode2.pred = linkedNode.pred;
            linkedNode.pred.succ = linkedNode2;
        }
        LinkedNode linkedNode3 = linkedNode.left;
        LinkedNode linkedNode4 = linkedNode.right;
        LinkedNode linkedNode5 = linkedNode.parent;
        if (linkedNode3 != null && linkedNode4 != null) {
            LinkedNode linkedNode6;
            // Takes the replacement from the taller side. A taller left subtree gives its
            // rightmost node (the in-order predecessor); otherwise the leftmost node of the right
            // subtree (the in-order successor) is used.
            if (linkedNode3.height > linkedNode4.height) {
                linkedNode6 = linkedNode3.right;
                LinkedNode linkedNode7 = linkedNode3;
                linkedNode3 = linkedNode6;
                linkedNode6 = linkedNode7;
                while (linkedNode3 != null) {
                    LinkedNode linkedNode8 = linkedNode3.right;
                    linkedNode6 = linkedNode3;
                    linkedNode3 = linkedNode8;
                }
            } else {
                linkedNode6 = linkedNode4;
                for (LinkedNode linkedNode9 = linkedNode4.left; linkedNode9 != null; linkedNode9 = linkedNode9.left) {
                    linkedNode6 = linkedNode9;
                }
            }
            // Detaches the replacement first. This recursive call rebalances from the
            // replacement's old parent and already decrements size and bumps modCount, which is
            // why this branch returns without doing either again.
            removeNode(linkedNode6, false);
            // The node's children are read again because the recursive removal and its rotations
            // may have changed them.
            LinkedNode linkedNode10 = linkedNode.left;
            if (linkedNode10 != null) {
                i = linkedNode10.height;
                linkedNode6.left = linkedNode10;
                linkedNode10.parent = linkedNode6;
                linkedNode.left = null;
            } else {
                i = 0;
            }
            LinkedNode linkedNode11 = linkedNode.right;
            if (linkedNode11 != null) {
                i2 = linkedNode11.height;
                linkedNode6.right = linkedNode11;
                linkedNode11.parent = linkedNode6;
                linkedNode.right = null;
            } else {
                i2 = 0;
            }
            // The replacement's height is recomputed from the children it has just adopted.
            linkedNode6.height = Math.max(i, i2) + 1;
            replaceChild(linkedNode, linkedNode6);
            return;
        }
        if (linkedNode3 != null) {
            replaceChild(linkedNode, linkedNode3);
            linkedNode.left = null;
        } else if (linkedNode4 != null) {
            replaceChild(linkedNode, linkedNode4);
            linkedNode.right = null;
        } else {
            replaceChild(linkedNode, null);
        }
        // Rebalances from the removed node's former parent. This does nothing when the root was
        // removed, because that parent is null.
        rebalance(linkedNode5, false);
        this.size--;
        this.modCount++;
    }

    @Override
    public Set entrySet() {
        // The view is created on the first call and cached. The integer argument marks it as the
        // entry view (0), as opposed to the key view (1) built in keySet.
        AvlMapView avlMapView = this.entrySetView;
        if (avlMapView == null) {
            AvlMapView avlMapView2 = new AvlMapView(this, 0);
            this.entrySetView = avlMapView2;
            return avlMapView2;
        }
        return avlMapView;
    }

    /**
     * Puts the replacement, which may be null, where the node hung under its parent, or at the
     * root if the node had no parent. It clears the node's parent link and leaves the node's child
     * links to the caller.
     */
    public final void replaceChild(LinkedNode linkedNode, LinkedNode linkedNode2) {
        LinkedNode linkedNode3 = linkedNode.parent;
        linkedNode.parent = null;
        if (linkedNode2 != null) {
            linkedNode2.parent = linkedNode3;
        }
        if (linkedNode3 == null) {
            this.root = linkedNode2;
        } else if (linkedNode3.left == linkedNode) {
            linkedNode3.left = linkedNode2;
        } else {
            linkedNode3.right = linkedNode2;
        }
    }

    /**
     * Lifts the right child into the node's place and makes the node its left child; the node
     * takes over the child's former left subtree. Heights are recomputed bottom-up, node first,
     * because the lifted child's height depends on it. Example: a node with left height 1 whose
     * right child has left height 1 and right height 2 ends with height 2, and the lifted child
     * ends with height 3.
     */
    public final void rotateLeft(LinkedNode linkedNode) {
        int max;
        int max2;
        LinkedNode linkedNode2 = linkedNode.left;
        LinkedNode linkedNode3 = linkedNode.right;
        LinkedNode linkedNode4 = linkedNode3.left;
        LinkedNode linkedNode5 = linkedNode3.right;
        linkedNode.right = linkedNode4;
        if (linkedNode4 != null) {
            linkedNode4.parent = linkedNode;
        }
        replaceChild(linkedNode, linkedNode3);
        linkedNode3.left = linkedNode;
        linkedNode.parent = linkedNode3;
        int i = 0;
        if (linkedNode2 != null) {
            max = linkedNode2.height;
        } else {
            max = 0;
        }
        if (linkedNode4 != null) {
            max2 = linkedNode4.height;
        } else {
            max2 = 0;
        }
        linkedNode.height = Math.max(max, max2) + 1;
        if (linkedNode5 != null) {
            i = linkedNode5.height;
        }
        linkedNode3.height = Math.max(linkedNode.height, i) + 1;
    }

    @Override
    public Object get(Object obj) {
        Object obj2;
        LinkedNode findNode = findNode(obj);
        if (findNode != null) {
            obj2 = findNode.value;
        } else {
            obj2 = null;
        }
        return findNode != null ? obj2 : null;
    }

    /**
     * Mirror of rotateLeft: the left child is lifted and the node becomes its right child,
     * adopting the child's right subtree.
     */
    public final void rotateRight(LinkedNode linkedNode) {
        int max;
        int max2;
        LinkedNode linkedNode2 = linkedNode.left;
        LinkedNode linkedNode3 = linkedNode.right;
        LinkedNode linkedNode4 = linkedNode2.left;
        LinkedNode linkedNode5 = linkedNode2.right;
        linkedNode.left = linkedNode5;
        if (linkedNode5 != null) {
            linkedNode5.parent = linkedNode;
        }
        replaceChild(linkedNode, linkedNode2);
        linkedNode2.right = linkedNode;
        linkedNode.parent = linkedNode2;
        int i = 0;
        if (linkedNode3 != null) {
            max = linkedNode3.height;
        } else {
            max = 0;
        }
        if (linkedNode5 != null) {
            max2 = linkedNode5.height;
        } else {
            max2 = 0;
        }
        linkedNode.height = Math.max(max, max2) + 1;
        if (linkedNode4 != null) {
            i = linkedNode4.height;
        }
        linkedNode2.height = Math.max(linkedNode.height, i) + 1;
    }

    @Override
    public Set keySet() {
        AvlMapView avlMapView = this.keySetView;
        if (avlMapView == null) {
            AvlMapView avlMapView2 = new AvlMapView(this, 1);
            this.keySetView = avlMapView2;
            return avlMapView2;
        }
        return avlMapView;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        // Null keys are rejected up front. An existing node is reused and only its value is
        // replaced, so an update leaves size and modCount unchanged.
        Objects.requireNonNull(obj, "key == null");
        LinkedNode findOrInsertNode = findOrInsertNode(obj, true);
        Object obj3 = findOrInsertNode.value;
        findOrInsertNode.value = obj2;
        return obj3;
    }

    @Override
    public Object remove(Object obj) {
        LinkedNode findNode = findNode(obj);
        if (findNode != null) {
            removeNode(findNode, true);
        }
        // The value is read after the node is unlinked, which works because removeNode does not
        // touch it.
        return findNode != null ? findNode.value : null;
    }

    @Override
    public int size() {
        return this.size;
    }
}
