/*
 * Builds one parameterized case per layout file. A layout whose binding source exists runs only
 * when that binding, and for data binding the generated mapper, was compiled. Each case calls the
 * binding's static inflate(LayoutInflater) by reflection and asserts that every instance field of
 * view or binding type is non-null. A layout with no binding class is inflated by its R.layout id
 * instead. bindingName ties the filter and the test to the same class name.
 */
package com.calvetec.saver.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout of src/main/res/layout through its binding class (XBinding.inflate, which
 * for data binding goes through DataBindingUtil and the mapper) and checks that each view and
 * included binding the binding holds was found. A layout without a binding class in the build is
 * inflated plainly.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutInflateTest {

    @Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        // The path is relative to the working directory, which must be the module root; otherwise
        // list() finds no folder and the sort fails.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<Object[]> out = new ArrayList<>();
        for (String f : files) {
            // Drops the four-character .xml extension: item_row.xml becomes item_row.
            String layout = f.substring(0, f.length() - 4);
            String binding = bindingName(layout);
            // a layout whose binding class, or for data binding the mapper, is not in the build
            // yet waits for it (build-excludes.txt)
            if (!new File("src/main/java/" + binding.replace('.', '/') + ".java").exists()
                    || inBuild(binding) && (!dataBinding(layout) || inBuild("androidx.databinding.DataBinderMapperImpl"))) {
                out.add(new Object[] {layout});
            }
        }
        return out;
    }

    /** Whether the layout, or one that it includes, is bound through the data-binding mapper. */
    private static boolean dataBinding(String layout) {
        String xml = read(new File("src/main/res/layout", layout + ".xml"));
        // A view tag of the form "layout/<name>_0" in the XML marks a layout that data binding
        // processed.
        if (xml.contains("\"layout/" + layout + "_0\"")) {
            return true;
        }
        // Follows every @layout include recursively, so a layout that includes a data-binding
        // layout also needs the mapper.
        java.util.regex.Matcher include = java.util.regex.Pattern.compile("layout=\"@layout/(\\w+)\"").matcher(xml);
        while (include.find()) {
            if (dataBinding(include.group(1))) {
                return true;
            }
        }
        return false;
    }

    private static boolean inBuild(String type) {
        // Looks for the .class resource instead of loading the class, so the check runs no static
        // initializers.
        return LayoutInflateTest.class.getClassLoader().getResource(type.replace('.', '/') + ".class") != null;
    }

    private static String read(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Builds the package name, then the layout name in camel case, then Binding: item_app_row
     * gives com.calvetec.saver.databinding.ItemAppRowBinding.
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder(LayoutInflateTest.class.getPackage().getName()).append('.');
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    private final String layout;

    public LayoutInflateTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflates() throws Exception {
        // Material Components widgets refuse to inflate without a Material theme, so every layout
        // gets one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        Class<?> type;
        try {
            type = Class.forName(bindingName(layout));
        } catch (ClassNotFoundException none) {
            assertNotNull(inflater.inflate(R.layout.class.getField(layout).getInt(null), null));
            return;
        }
        Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(layout, binding);
        // getFields returns public fields only, including inherited ones; static fields are
        // constants, not bound views.
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Class<?> t = field.getType();
            // Only views and nested bindings are checked, because other fields, such as
            // data-binding variables, may rightly be null.
            if (View.class.isAssignableFrom(t) || ViewBinding.class.isAssignableFrom(t)
                    || ViewDataBinding.class.isAssignableFrom(t)) {
                assertNotNull(layout + ": " + field.getName(), field.get(binding));
            }
        }
    }
}
