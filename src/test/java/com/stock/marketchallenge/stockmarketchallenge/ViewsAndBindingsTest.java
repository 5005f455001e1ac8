/*
 * Checks the layout binding classes and the app's small custom views without an activity, using an
 * inflater themed with AppTheme. For each name in BINDINGS it loads the matching Binding class by
 * reflection and inflates it both ways. Each binding must have a root and every public field set
 * to a view of its declared type, and binding a plain FrameLayout must fail on its tag. The custom
 * views are measured, given their font or bound directly.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ViewsAndBindingsTest {

    /**
     * Prefixes of the binding class names; a new layout with a binding is checked only once its
     * name is added here.
     */
    static final String[] BINDINGS = {"ActivityHome", "ActivityLogin", "ActivityLoginWithGf", "ActivityReferal",
            "FragmentHelp", "FragmentHelpHistory", "FragmentHelpandsupport", "FragmentList", "FragmentMyProfile",
            "FragmentMyTeam", "FragmentPaytmHistory"};

    final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInflatesItsLayoutWithEachViewTyped() throws Exception {
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.stock.marketchallenge.stockmarketchallenge.databinding." + name + "Binding");
            check(type, type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            FrameLayout parent = new FrameLayout(context);
            // The three-argument inflate with attach set to false must give a binding as complete
            // as the one-argument form.
            check(type, type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false));
        }
        try {
            // A bare FrameLayout carries no layout tag, so bind must refuse it with a
            // RuntimeException whose message starts as checked below.
            ActivityLoginBinding.bind(new FrameLayout(context));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("view tag isn't correct on view"));
        }
    }

    private static void check(Class<?> type, Object binding) throws Exception {
        assertNotNull(type.getName(), ((ViewDataBinding) binding).getRoot());
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                // isInstance is false for null, so this also fails any public field the binding
                // left unset.
                assertTrue(type.getSimpleName() + "." + field.getName(), field.getType().isInstance(field.get(binding)));
            }
        }
    }

    @Test
    public void customViewsMeasureFontAndBind() {
        SquareImageView square = new SquareImageView(context);
        // Width exactly 120 and height at most 40: the square view must still measure 120 high,
        // taking its height from its width.
        square.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.AT_MOST));
        assertEquals(120, square.getMeasuredHeight());

        Typeface font = new CustomTextView(context, null).getTypeface();
        assertNotNull(font);
        // The custom text view must set a font of its own rather than keep the default.
        assertNotEquals(Typeface.DEFAULT, font);

        FrameLayout item = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.list_item);
        item.addView(text);
        // bind puts the given text into the child whose id is list_item.
        new TextItemViewHolder(item).bind("Task 1");
        assertEquals("Task 1", text.getText().toString());
    }
}
