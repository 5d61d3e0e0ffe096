/*
 * Tests ComponentListAdapter, which shows each child of a RootNode's content in a
 * ComponentContainerView sized from that child's ViewSizing, together with SpacingItemDecoration
 * and the DimensionPair and LayoutProps size rules. The orientation argument, 1 for the vertical
 * list and 0 for the horizontal one here, picks which axis the size spec applies to. EXACT becomes
 * a pixel layout size. FIXED keeps WRAP_CONTENT but sets fixedHeight or fixedWidth, which the
 * container uses when measuring. WRAP leaves the fixed values at -1. With reuseViews, rebinding
 * moves a node's view out of its previous container.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ComponentListAdapterTest {
    /**
     * These are shared by the tests: recycler is the parent given to onCreateViewHolder and the
     * list the spacing test reads.
     */
    final ViewBuilder builder = new ViewBuilder(RuntimeEnvironment.getApplication());
    final RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());

    /**
     * Gives both axes the same unit and value, and fullSize is what isFullSize reports for the
     * item.
     */
    static TextNode sized(SizeSpec.Unit unit, float value, boolean fullSize) {
        TextNode node = new TextNode();
        ViewSizing sizing = new ViewSizing();
        sizing.heightSpec = new SizeSpec(unit, value);
        sizing.widthSpec = new SizeSpec(unit, value);
        sizing.fullSize = fullSize;
        node.observable = sizing;
        return node;
    }

    /**
     * Each call creates and binds a new holder, so two calls for one position bind the same node
     * into two containers.
     */
    ComponentViewHolder bound(ComponentListAdapter adapter, int i) {
        ComponentViewHolder holder = (ComponentViewHolder) adapter.onCreateViewHolder(recycler, 0);
        adapter.onBindViewHolder(holder, i);
        return holder;
    }

    @Test
    public void adapterShowsEachItemOfTheRootInAContainer() {
        RootNode root = new RootNode();
        TextNode exact = sized(SizeSpec.Unit.EXACT, 120.7f, true);
        TextNode fixed = sized(SizeSpec.Unit.FIXED, 40f, false);
        TextNode wrap = sized(SizeSpec.Unit.WRAP, 9f, false);
        root.content.children.add(exact);
        root.content.children.add(fixed);
        root.content.children.add(wrap);
        // A KeyedNode wrapping an ImageNode shows an ImageView in its container.
        root.content.children.add(new KeyedNode(new ImageNode()));
        ComponentListAdapter vertical = new ComponentListAdapter(builder, root, 1);
        assertEquals(4, vertical.getItemCount());

        ComponentContainerView first = (ComponentContainerView) bound(vertical, 0).itemView;
        assertSame(exact.view, first.getChildAt(0));
        // The container itself is hidden from accessibility.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, first.getImportantForAccessibility());
        // EXACT 120.7 gives a height of 120 with the fraction dropped, and the width across a
        // vertical list is MATCH_PARENT.
        assertEquals(120, first.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, first.getLayoutParams().width);
        ComponentContainerView second = (ComponentContainerView) bound(vertical, 1).itemView;
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, second.getLayoutParams().height);
        assertEquals(40f, second.fixedHeight, 0f);
        // A value of -1 marks a fixed size that is not used.
        assertEquals(-1f, second.fixedWidth, 0f);
        ComponentContainerView third = (ComponentContainerView) bound(vertical, 2).itemView;
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, third.getLayoutParams().height);
        assertEquals(-1f, third.fixedHeight, 0f);
        ComponentViewHolder keyed = bound(vertical, 3);
        assertTrue(((ViewGroup) keyed.itemView).getChildAt(0) instanceof android.widget.ImageView);
        assertTrue(vertical.isFullSize(0));
        assertFalse(vertical.isFullSize(1));

        // the container sizes itself by the fixed value
        second.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With an unspecified height, the container measures to its fixedHeight of 40.
        assertEquals(40, second.getMeasuredHeight());
        // Unbinding removes the node's view from the container.
        vertical.unbindView(second, fixed);
        assertEquals(0, second.getChildCount());
        // The horizontal list swaps axes: FIXED applies to the width, and the height becomes
        // MATCH_PARENT.
        ComponentListAdapter horizontal = new ComponentListAdapter(builder, root, 0);
        ComponentContainerView across = (ComponentContainerView) bound(horizontal, 1).itemView;
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, across.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, across.getLayoutParams().width);
        assertEquals(40f, across.fixedWidth, 0f);

    }

    @Test
    public void reuseDetachesTheViewFromItsOldContainerAndPartialBindNeedsAView() {
        RootNode root = new RootNode();
        // With reuseViews, binding the node again takes its view out of the old container, and the
        // old container loses its fixedHeight, back to -1.
        root.reuseViews = true;
        TextNode node = sized(SizeSpec.Unit.FIXED, 10f, false);
        root.content.children.add(node);
        ComponentListAdapter adapter = new ComponentListAdapter(builder, root, 1);
        ComponentContainerView old = (ComponentContainerView) bound(adapter, 0).itemView;
        ComponentContainerView fresh = (ComponentContainerView) bound(adapter, 0).itemView;
        assertEquals(0, old.getChildCount());
        assertEquals(-1f, old.fixedHeight, 0f);
        assertSame(fresh, node.view.getParent());

        // A partial bind with a payload keeps the view already in the container.
        adapter.bindComponent(new ComponentViewHolder(fresh), 0, Collections.singletonList("payload"));
        assertSame(node.view, fresh.getChildAt(0));

        root.content.children.add(new TextNode());
        // A payload bind into an empty container, for a node whose view was never built, throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> adapter.bindComponent(new ComponentViewHolder(new ComponentContainerView(recycler.getContext())), 1, Collections.singletonList("payload")));
    }

    @Test
    public void spacingDecorationPadsFirstMiddleAndLastItems() {
        RootNode root = new RootNode();
        root.firstSpacing = 5;
        root.middleSpacing = 7;
        root.lastSpacing = 9;
        for (int i = 0; i < 3; i++) {
            root.content.children.add(new TextNode());
        }
        recycler.setAdapter(new ComponentListAdapter(builder, root, 1));
        Rect[] vertical = offsets(new SpacingItemDecoration(root, 1));
        // The first item gets 5 before and 7 after, a middle item only 7 after, and the last only
        // 9 after. A vertical list puts these in top and bottom.
        assertEquals(new Rect(0, 5, 0, 7), vertical[0]);
        assertEquals(new Rect(0, 0, 0, 7), vertical[1]);
        assertEquals(new Rect(0, 0, 0, 9), vertical[2]);
        Rect[] horizontal = offsets(new SpacingItemDecoration(root, 0));
        // A horizontal list puts the same values in left and right.
        assertEquals(new Rect(5, 0, 7, 0), horizontal[0]);
        assertEquals(new Rect(0, 0, 9, 0), horizontal[2]);
    }

    Rect[] offsets(SpacingItemDecoration decoration) {
        // There is one Rect per child attached to the recycler, each filled in by getItemOffsets.
        Rect[] out = new Rect[recycler.getChildCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new Rect();
            decoration.getItemOffsets(out[i], recycler.getChildAt(i), recycler, new RecyclerViewState());
        }
        return out;
    }

    @Test
    public void dimensionsResolveForOrientationWithTheFlexFallback() {
        ScreenContext portrait = new ScreenContext(Configuration.ORIENTATION_PORTRAIT);
        ScreenContext landscape = new ScreenContext(Configuration.ORIENTATION_LANDSCAPE);
        DimensionPair pair = new DimensionPair(2, 3);
        // The first value applies in portrait and the second in landscape.
        assertEquals(Integer.valueOf(2), pair.resolveForOrientation(portrait));
        assertEquals(Integer.valueOf(3), pair.resolveForOrientation(landscape));
        // 65 = 31 * 2 + 3.
        assertEquals(65, pair.hashCode());
        assertEquals(pair, new DimensionPair(2, 3));

        LayoutProps props = new LayoutProps();
        // With nothing set, the width resolves to 0.
        assertEquals(0, props.resolveWidth(portrait));
        props.flexGrowValue = 4;
        props.minWidthValue = 6;
        // Without a unit, the width falls back to flexGrowValue (4) and the height to
        // minWidthValue (6).
        assertEquals(4, props.resolveWidth(portrait));
        assertEquals(6, props.resolveHeight(portrait));
        props.widthUnit = new DimensionPair(0, 0);
        props.heightUnit = pair;
        // Once units are set they win over the fallback even when the pair is 0: the width is 0
        // and the landscape height is 3.
        assertEquals(0, props.resolveWidth(portrait));
        assertEquals(3, props.resolveHeight(landscape));
    }
}
