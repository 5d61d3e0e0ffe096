/*
 * Exercises RenderChain, which passes a node through a list of prop renderers until the node's own
 * view factory builds the view, through both render and renderCached. The tests check the
 * accessibility settings a render applies, how text input binds and unbinds a single TextWatcher
 * on the EditText, and that chain.depth is back at -1 after each call, including calls where a
 * renderer throws. Views come from one ViewBuilder over the Robolectric application.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenderChainTest {
    final ViewBuilder builder = new ViewBuilder(RuntimeEnvironment.getApplication());

    /**
     * Counts the TextWatchers on the view by reading TextView's private mListeners field through
     * reflection; a null list counts as zero. The result depends on that framework field name.
     */
    static int watcherCount(EditText editText) throws Exception {
        Field f = android.widget.TextView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        List<?> listeners = (List<?>) f.get(editText);
        return listeners == null ? 0 : listeners.size();
    }

    @Test
    public void renderRunsEachRendererDownToTheNodesFactory() throws Exception {
        AccessibilityProps a11y = new AccessibilityProps();
        a11y.contentDescription = "Name";
        a11y.roleDescription = "field";
        TextInputProps input = new TextInputProps();
        input.text = "hello";
        RenderChain chain = new RenderChain(new TextInputNode(), Arrays.asList(a11y, input));

        View view = chain.render(builder);

        EditText editText = (EditText) view;
        // After a render returns, depth is back at -1, meaning no renderer is in progress.
        assertEquals(-1, chain.depth);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, view.getImportantForAccessibility());
        assertTrue(view.isFocusable());
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        view.onInitializeAccessibilityNodeInfo(info);
        assertEquals("Name", info.getContentDescription().toString());
        // The role description is read from the node info extras under this key.
        assertEquals("field", info.getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription").toString());
        editText.setText("typed");
        // Text typed into the EditText reaches the watcher installed by the input props, and that
        // watcher keeps the latest text.
        assertEquals("typed", ((TextBindingWatcher) input.watcher).text);
    }

    @Test
    public void textInputKeepsOneWatcherAndCachedRenderDetachesIt() throws Exception {
        TextInputProps input = new TextInputProps();
        input.text = "t";
        TextInputNode node = new TextInputNode();
        EditText editText = (EditText) builder.obtainView(node);
        int before = watcherCount(editText);
        RenderChain chain = new RenderChain(node, Arrays.asList(input));
        // rendered twice onto the same EditText
        RenderChain rest = new RenderChain(node, Arrays.asList()) {
            @Override
            public View render(ViewBuilder b) {
                return editText;
            }
        };
        TextInputRenderer.INSTANCE.render(builder, rest, input);
        android.text.TextWatcher first = input.watcher;
        TextInputRenderer.INSTANCE.render(builder, rest, input);
        // The second render reuses the first watcher, and the count rises by only one, so the same
        // watcher is not attached twice.
        assertSame(first, input.watcher);
        assertEquals(before + 1, watcherCount(editText));

        // cached: the factory hands back the node's view, and the watcher is removed from it
        assertSame(editText, chain.renderCached(builder));
        // On the cached path, the factory returns the view the node already obtained, and the
        // watcher is detached, bringing the count back to its starting value.
        assertEquals(before, watcherCount(editText));
    }

    @Test
    public void accessibilityRules() {
        AccessibilityProps plain = new AccessibilityProps();
        View hidden = new RenderChain(new TextNode(), Arrays.asList(plain)).render(builder);
        // Props that are not marked important make the view not important for accessibility.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, hidden.getImportantForAccessibility());

        AccessibilityProps important = new AccessibilityProps();
        important.important = true;
        View shown = new RenderChain(new TextNode(), Arrays.asList(important)).render(builder);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, shown.getImportantForAccessibility());
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        shown.onInitializeAccessibilityNodeInfo(info);
        // Marking the view important sets neither a content description nor a role description.
        assertNull(info.getContentDescription());
        assertNull(info.getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription"));

        // the cached path sets nothing
        GradientNode node = new GradientNode();
        View view = builder.obtainView(node);
        new RenderChain(node, Arrays.asList(plain)).renderCached(builder);
        // The view stays at the framework default AUTO, so the cached path applied no
        // accessibility props.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, view.getImportantForAccessibility());
    }

    @Test
    public void depthIsRestoredWhenARendererThrows() {
        // This renderer comes after AccessibilityProps in the chain, so depth has already advanced
        // when the exception is thrown.
        ComponentFactoryProvider failing = () -> new Renderer() {
            @Override
            public View render(ViewBuilder b, RenderContext c, ComponentFactoryProvider p) {
                throw new IllegalStateException("boom");
            }

            @Override
            public View renderCached(ViewBuilder b, RenderContext c, ComponentFactoryProvider p) {
                throw new IllegalStateException("boom");
            }
        };
        RenderChain chain = new RenderChain(new TextNode(), Arrays.asList(new AccessibilityProps(), failing));
        assertThrows(IllegalStateException.class, () -> chain.render(builder));
        assertEquals(-1, chain.depth);
        assertThrows(IllegalStateException.class, () -> chain.renderCached(builder));
        assertEquals(-1, chain.depth);
    }
}
