package oracle.uddi.message;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Miscellaneous utility methods to go with the W3C DOM.
 */
public class DomUtil {
    /**
     * Adds a leaf element with the specified name and text content
     * to the given parent element.
     *
     * @param ns The namespace for this leaf element.
     * @param name name of the leaf element to add
     * @param content the content value for this leaf element.
     * @param parent The parent element for this leaf.
     */
    public static void addNonEmptyLeafElement(
        String ns,
        String name,
        String content,
        Element parent) {

        // check for null strings to avoid creating empty elements
        // and provide the option of passing in an empty string
        if (content != null) {
            // Null content adds nothing, while "" adds the element with an empty text node.
            Document doc = parent.getOwnerDocument();
            Node newElement = doc.createElementNS(ns, name);
            Node text = doc.createTextNode(content);
            newElement.appendChild(text);
            parent.appendChild(newElement);
        }
    }

    /**
     * Returns a list of children Elements with
     * the specified local name.
     *
     * @param parent the parent element
     * @param name the tagname to match
     * @return a list of Element objects
     */
    public static List getChildrenByTagName(Element parent, String name) {

        // Only direct children are matched, by local name alone, so equal local names from
        // different namespaces all match. A null name, or an element child with a null local name,
        // throws NullPointerException.
        List children = new ArrayList();
        // interned values allow comparison by identity.
        String tagName = name.intern();

        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                if (node.getLocalName().intern() == tagName) {
                    children.add(node);
                }
            }
        }
        return children;
    }

    /**
     * Returns a list of children Elements with
     * the specified namespace and local name.
     *
     * @param parent the parent element
     * @param namespace the namespace to match
     * @param tagName the tagName to match
     * @return a list of Element objects
     */
    public static List getChildrenByTagName(
        Element parent,
        String namespace,
        String tagName) {

        List children = new ArrayList();
        // interned values allow comparison by identity.
        String tName = tagName.intern();
        // A null namespace throws NullPointerException. Elements with no namespace URI never
        // match.
        String nsName = namespace.intern();

        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            short type = node.getNodeType();
            String thisNS = node.getNamespaceURI();
            if (type == Node.ELEMENT_NODE
                && thisNS != null
                && thisNS.intern() == nsName) {

                if (node.getLocalName().intern() == tName) {
                    children.add(node);
                }
            }
        }
        return children;
    }

    /**
     * Returns the first child element of the specified
     * parent element with the specified tagName.
     *
     * @param parent the parent element
     * @param name the tagName to match
     * @return the First Child, or null
     */
    public static Element getSingleChildByTagName(
        Element parent,
        String name) {

        try {
            // An empty match list makes get(0) throw, which is turned into a null return.
            // Otherwise the first match in document order is returned.
            return (Element) getChildrenByTagName(parent, name).get(0);
        } catch (IndexOutOfBoundsException ie) {
            // ignore
        }
        return null;
    }

    /**
     * Returns the first child element of the specified
     * parent element with the specified namespace
     * and tag name.
     *
     * @param parent the parent element
     * @param ns the namespace to match
     * @param name the tagName to match
     * @return the First Child, or null
     */
    public static Element getSingleChildByTagName(
        Element parent,
        String ns,
        String name) {

        try {
            return (Element) getChildrenByTagName(parent, ns, name).get(0);
        } catch (IndexOutOfBoundsException ie) {
            // ignore
        }
        return null;
    }

    /**
     * Returns the concatenated text of the given node's text children,
     * with leading and trailing whitespace removed.
     *
     * @param node the node to check.
     * @return String value of the node contents or null
     */
    public static String getTextTrimmed(Node node) {
        // Only direct TEXT_NODE children are joined, so CDATA sections and text inside child
        // elements are left out. For "<a> x <b>y</b> z </a>" the result is "x  z". An element
        // without text gives "", and a null node gives null.
        if (node != null) {
            NodeList nl = node.getChildNodes();
            StringBuffer sb = new StringBuffer();
            // collect all direct text children, skipping other node types
            for (int i = 0; i < nl.getLength(); i++) {
                if (nl.item(i).getNodeType() == Node.TEXT_NODE) {
                    sb.append(nl.item(i).getNodeValue());
                }
            }
            return sb.toString().trim();
        }
        return null;
    }

    /**
     * Sets the given attribute to the specified value
     * and adds it to the given Element. If the value is
     * null it will use use the empty string.
     *
     * @param e the Element to add the attribute to.
     * @param name the attribute's name.
     * @param value the value of the attribute to be set.
     */
    public static void setAttributeEvenIfNull(
        Element e,
        String name,
        Object value) {

        // The attribute is always present afterwards, with null written as "". A String argument,
        // including a literal null, selects the more specific String overload.
        if (value != null) {
            e.setAttribute(name, value.toString());
        } else {
            e.setAttribute(name, "");
        }
    }

    /**
     * Sets the given attribute to the specified value
     * and adds it to the given Element. If the value is
     * null it will use use the empty string.
     *
     * @param e the Element to add the attribute to.
     * @param name the attribute's name.
     * @param value the value of the attribute to be set.
     */
    public static void setAttributeEvenIfNull(
        Element e,
        String name,
        String value) {

        if (value != null) {
            e.setAttribute(name, value);
        } else {
            e.setAttribute(name, "");
        }
    }

    /**
     * Sets the given attribute to the specified value
     * and adds it to the given Element. If the value is
     * null it will return without setting the attribute.
     *
     * @param e the Element to add the attribute to.
     * @param name the attribute's name.
     * @param value the value of the attribute to be set.
     */
    public static void setNonNullAttribute(
        Element e,
        String name,
        Object value) {

        // Null leaves any existing value of the attribute in place rather than removing it.
        if (value != null) {
            e.setAttribute(name, value.toString());
        }
    }

    /**
     * Sets the given attribute to the specified value
     * and adds it to the given Element. If the value is
     * null it will return without setting the attribute.
     *
     * @param e the Element to add the attribute to.
     * @param name the attribute's name.
     * @param value the value of the attribute to be set.
     */
    public static void setNonNullAttribute(
        Element e,
        String name,
        String value) {

        if (value != null) {
            e.setAttribute(name, value);
        }
    }

    /**
     * Appends the given text value to the specified Element. If
     * the value is null it will return without adding a
     * Text node.
     *
     * @param e the Element to add the text to.
     * @param value the text to be added.
     */
    public static void setNonNullText(Element e, String value) {
        // Text is appended, not replaced, so two calls leave two text nodes, which getTextTrimmed
        // joins.
        if (value != null) {
            Document doc = e.getOwnerDocument();
            Text text = doc.createTextNode(value);
            e.appendChild(text);
        }
    }
}
