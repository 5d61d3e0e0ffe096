/*
 * Tests the node tree behind Bloks views. The areas covered are keys drawn from one shared
 * counter, wrapper and keyed nodes unwrapping to the node that owns a view, the view factory each
 * kind selects, and the pending-change checks. The depth-first search that matchers and action
 * dispatch run on and observer forwarding are tested too. Each test builds its own small tree
 * through tree, so no test depends on another's nodes.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloksNodeTest {
    /** root(a, keyed(b), inner(c)) */
    static RootNode tree(BloksNode... children) {
        RootNode root = new RootNode();
        // The children go into root.content in the given order, which is the list findMatch walks
        // after visiting the root itself.
        root.content.children.addAll(Arrays.asList(children));
        return root;
    }

    @Test
    public void nodesGetUniqueKeysFromTheSharedCounter() {
        // A KeyedNode made right after a TextNode takes the next counter value, and each node's
        // key equals its nodeKey.
        TextNode a = new TextNode();
        KeyedNode b = new KeyedNode(a);
        assertEquals(a.nodeKey + 1, b.nodeKey);
        assertEquals(a.nodeKey, a.key);
        assertEquals(b.nodeKey, b.key);
    }

    @Test
    public void getViewUnwrapsWrappersAndFactoryFollowsKind() {
        TextNode text = new TextNode();
        // obtainView builds a TextView for the text node and tags the view with the node, so the
        // node can be found from the view.
        View view = new ViewBuilder(RuntimeEnvironment.getApplication()).obtainView(text);
        assertTrue(view instanceof android.widget.TextView);
        assertSame(text, view.getTag(com.zentelio.R.id.bloks_tag_native_component));
        // getView on the wrapper goes through the keyed node to the text node and returns the view
        // already obtained above rather than a new one.
        WrapperNode outer = new WrapperNode(new KeyedNode(text));
        assertSame(view, outer.getView());

        // A keyed node uses the component factory, and image and collection nodes use their own
        // factories. Root and wrapper nodes use the default factory.
        assertSame(ComponentViewFactory.INSTANCE, new KeyedNode(text).getViewFactory());
        assertSame(ImageViewFactory.INSTANCE, new ImageNode().getViewFactory());
        assertSame(CollectionViewFactory.INSTANCE, new CollectionNode().getViewFactory());
        assertSame(DefaultViewFactory.INSTANCE, new RootNode().getViewFactory());
        assertSame(DefaultViewFactory.INSTANCE, outer.getViewFactory());
    }

    @Test
    public void componentViewFactoryBuildsTheWrappedNodesView() {
        ViewBuilder builder = new ViewBuilder(RuntimeEnvironment.getApplication());
        ButtonNode button = new ButtonNode();
        KeyedNode keyed = new KeyedNode(button);
        // The factory builds the wrapped button's view and stores it on that node. A second create
        // and the cached call both return that same view.
        View view = ComponentViewFactory.INSTANCE.createView(builder, keyed);
        assertTrue(view instanceof android.widget.Button);
        assertSame(view, button.view);
        assertSame(view, ComponentViewFactory.INSTANCE.createView(builder, keyed));
        assertSame(view, ComponentViewFactory.INSTANCE.createViewCached(builder, keyed));
    }

    @Test
    public void hasPendingChangesByNodeKind() {
        // A leaf has pending changes once it is laid out. A wrapper reports its root's detached
        // state, and a root reports its dirty flag.
        LeafNode leaf = new TextNode();
        RootNode root = tree();
        WrapperNode wrapper = new WrapperNode(root);
        assertFalse(leaf.hasPendingChanges());
        assertFalse(wrapper.hasPendingChanges());
        leaf.laidOut = true;
        assertTrue(leaf.hasPendingChanges());
        root.detached = true;
        assertTrue(wrapper.hasPendingChanges());
        root.detached = false;
        root.dirty = true;
        assertTrue(root.hasPendingChanges());
    }

    @Test
    public void findMatchWalksDepthFirstPreOrderAndStopsAtFirstTrue() {
        TextNode a = new TextNode();
        TextNode b = new TextNode();
        KeyedNode keyed = new KeyedNode(b);
        TextNode c = new TextNode();
        RootNode inner = tree(c);
        TextNode d = new TextNode();
        RootNode root = tree(a, keyed, inner, d);
        List<Object> seen = new ArrayList<>();
        // The expected visit order is root, a, keyed, b, inner, c. Each node comes before its
        // children and a keyed node descends into its wrapped node. The walk stops at the first
        // true, so d is never seen.
        assertTrue(root.findMatch(o -> {
            seen.add(o);
            return o == c;
        }));
        assertEquals(Arrays.asList(root, a, keyed, b, inner, c), seen);

        KeyedNode[] hit = new KeyedNode[1];
        // ViewTagMatcher matches only a keyed node with the key and stores it in the array. c's
        // key belongs to a text node, so nothing matches and the slot stays null.
        assertTrue(root.findMatch(new ViewTagMatcher(keyed.key, hit)));
        assertSame(keyed, hit[0]);
        KeyedNode[] none = new KeyedNode[1];
        assertFalse(root.findMatch(new ViewTagMatcher(c.key, none)));
        assertNull(none[0]);

        BloksNode[] found = new BloksNode[1];
        // ViewOrNodeMatcher matches any node carrying the key, plain or keyed, and it overwrites
        // the same slot on each hit.
        assertTrue(root.findMatch(new ViewOrNodeMatcher(c.key, found)));
        assertSame(c, found[0]);
        assertTrue(root.findMatch(new ViewOrNodeMatcher(keyed.key, found)));
        assertSame(keyed, found[0]);
    }

    @Test
    public void actionDispatchRunsEachNodesExpressionWithTheNode() {
        List<Object> ran = new ArrayList<>();
        // The resolver records its first argument unwrapped, which VarExpr(0) binds to the node
        // being dispatched. It returns an empty value, so no node counts as a match.
        FunctionResolver resolver = (ctx, call, args) -> {
            ran.add(ValueUtil.unwrap(args.get(0)));
            return NoValue.EMPTY;
        };
        Interpreter interpreter = new Interpreter(new Environment2(resolver, null));
        TextNode a = new TextNode();
        a.expr = new CallExpr("app.onShow", Arrays.asList(new VarExpr(0)));
        TextNode b = new TextNode();
        TextNode c = new TextNode();
        c.expr = a.expr;
        RootNode root = tree(a, new KeyedNode(b), c);

        // Every node yields false, so the whole tree is walked. Only a and c carry an expression
        // and b has none, so ran holds a and then c.
        assertFalse(root.findMatch(new ActionDispatchPredicate(new Dispatcher(interpreter))));
        assertEquals(Arrays.asList(a, c), ran);
    }

    @Test
    public void observersForwardAndMayNotBeReplacedWithoutClearing() {
        int[] calls = new int[1];
        Observer counter = () -> calls[0]++;
        ViewSizing sizing = new ViewSizing();
        TextNode node = new TextNode();
        node.observable = sizing;
        WrapperNode wrapper = new WrapperNode(node);
        // Setting an observer on the wrapper reaches the inner node's observable, and one change
        // on that observable calls the counter once.
        wrapper.setObserver(counter);
        sizing.observer.onChanged();
        assertEquals(1, calls[0]);

        // A second observer is refused while one is set, and setting null first allows a new one.
        // The delegates built here call nothing, so the count stays at 1.
        assertThrows(IllegalStateException.class, () -> sizing.setObserver(() -> { }));
        sizing.setObserver(null);
        sizing.setObserver(counter);
        sizing.setObserver(null);
        new ObserverDelegate(new TextNode()).onChanged();
        new ViewObserverDelegate(new WrapperNode(node)).onChanged();
        assertEquals(1, calls[0]);

        RootNode root = tree();
        ObserverForwarder forwarder = new ObserverForwarder(new TreeOwner(new TreeWrapper(root)));
        // With no observer on the root, a forwarded change marks the root dirty. Once an observer
        // is set, the next change reaches it and the count becomes 2.
        forwarder.onChanged();
        assertTrue(root.dirty);
        root.setObserver(counter);
        forwarder.onChanged();
        assertEquals(2, calls[0]);
    }
}
