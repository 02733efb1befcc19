/*
 * Generates a Java view-binding class for every XML file in a layout folder. main parses each
 * layout with a namespace-aware DOM parser, and collect walks it in document order, gathering a
 * {type, field, id} triple for each view that has an android:id. type maps tags to class names,
 * and camel builds field and class names. The same triple list drives both the field declarations
 * and the findViewById lines, so the two stay in the same order and agree on type.
 */
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Build step: writes one view binding class per layout, as the Android build does.
 * activity_main.xml gives databinding/ActivityMainBinding with a field per view id (snake_case to
 * camelCase, typed by its tag), getRoot(), inflate(...) and bind(View).
 * Arguments: layout folder, output source folder, app package.
 */
public class ViewBindingGenerator {

    public static void main(String[] args) throws Exception {
        // The package's dots become folders, so package com.obvetro.zhangzhonggaokao puts the
        // classes in <output>/com/obvetro/zhangzhonggaokao/databinding; mkdirs creates any missing
        // level.
        File out = new File(args[1], args[2].replace('.', '/') + "/databinding");
        out.mkdirs();
        for (File layout : new File(args[0]).listFiles((dir, name) -> name.endsWith(".xml"))) {
            // replace removes every ".xml" in the name, and camel then turns activity_cha_daxue
            // into ActivityChaDaxue, giving ActivityChaDaxueBinding.
            String layoutName = layout.getName().replace(".xml", "");
            String className = camel(layoutName, true) + "Binding";
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // collect looks ids up by the Android namespace URI, and the parser only records
            // namespaces when it is namespace aware.
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(layout).getDocumentElement();
            List<String[]> views = new ArrayList<>(); // {type, field, id}
            collect(root, views);

            StringBuilder s = new StringBuilder();
            s.append("package ").append(args[2]).append(".databinding;\n\n")
                    .append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n")
                    .append("import ").append(args[2]).append(".R;\n\n")
                    .append("/** Generated from res/layout/").append(layout.getName()).append(" by scripts/ViewBindingGenerator.java. */\n")
                    .append("public final class ").append(className).append(" {\n");
            // The root element's own tag types rootView and getRoot(). The constructor casts the
            // given View to it, so bind with a view of another class throws ClassCastException.
            String rootType = type(root.getTagName());
            s.append("    private final ").append(rootType).append(" rootView;\n");
            for (String[] v : views) {
                s.append("    public final ").append(v[0]).append(' ').append(v[1]).append(";\n");
            }
            s.append("\n    private ").append(className).append("(View rootView) {\n")
                    .append("        this.rootView = (").append(rootType).append(") rootView;\n");
            for (String[] v : views) {
                // Each field is filled through R.id with the raw snake_case id, while the field
                // name is its camelCase form; for example, et_fenshu becomes etFenshu.
                s.append("        this.").append(v[1]).append(" = (").append(v[0]).append(") rootView.findViewById(R.id.").append(v[2]).append(");\n");
            }
            s.append("    }\n\n    public ").append(rootType).append(" getRoot() {\n        return rootView;\n    }\n\n")
                    .append("    public static ").append(className).append(" inflate(LayoutInflater inflater) {\n")
                    .append("        return inflate(inflater, null, false);\n    }\n\n")
                    .append("    public static ").append(className).append(" inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {\n")
                    .append("        View root = inflater.inflate(R.layout.").append(layoutName).append(", parent, false);\n")
                    .append("        if (attachToParent) {\n            parent.addView(root);\n        }\n")
                    .append("        return bind(root);\n    }\n\n")
                    .append("    public static ").append(className).append(" bind(View rootView) {\n")
                    .append("        return new ").append(className).append("(rootView);\n    }\n}\n");
            Files.write(new File(out, className + ".java").toPath(), s.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void collect(Element element, List<String[]> views) {
        String id = element.getAttributeNS("http://schemas.android.com/apk/res/android", "id");
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            String name = id.substring(id.indexOf('/') + 1);
            views.add(new String[]{type(element.getTagName()), camel(name, false), name});
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                collect((Element) child, views);
            }
        }
    }

    /** A bare tag is an android.widget class, but for the few that live in android.view or android.webkit. */
    private static String type(String tag) {
        // A tag with a dot is taken as a full class name, so
        // androidx.recyclerview.widget.RecyclerView stays as written.
        if (tag.contains(".")) {
            return tag;
        }
        if (tag.equals("View") || tag.equals("ViewStub")) {
            return "android.view." + tag;
        }
        if (tag.equals("WebView")) {
            return "android.webkit.WebView";
        }
        return "android.widget." + tag;
    }

    /**
     * Drops each underscore and capitalises the character after it; upperFirst also capitalises
     * the first character. iv_back gives ivBack, or IvBack with upperFirst, and a trailing
     * underscore leaves no trace.
     */
    private static String camel(String name, boolean upperFirst) {
        StringBuilder s = new StringBuilder();
        boolean upper = upperFirst;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                s.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return s.toString();
    }
}
