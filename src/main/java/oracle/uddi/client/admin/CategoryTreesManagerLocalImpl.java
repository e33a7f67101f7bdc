/*
 * Builds in-memory classification trees from class-path text resources and answers node lookups
 * from them. init reads each resource named in the given table, createTreeValueMap parses it line
 * by line, and the result is one map per category system, from node key value to node. Each map
 * also holds a synthetic root under ROOT_PARENT_KEY whose children are the top-level nodes, so the
 * root lookup reuses the child lookup. A node is linked to its parent as soon as its line is read,
 * so a parent's line must come before its children's lines in the resource.
 */
package oracle.uddi.client.admin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import oracle.uddi.client.UddiClientException;
import oracle.uddi.client.UddiClientMessage;
import oracle.uddi.client.UddiClientMessageConstants;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.impl.OracleUddiElementFactoryV2Impl;
import oracle.uddi.message.util.KeyedReference;

import org.apache.soap.SOAPException;

class CategoryTreesManagerLocalImpl extends CategoryTreesManager
    implements UddiClientMessageConstants {
    /**
     * Category system (the tModel key) to its tree map; it stays null until init runs, so every
     * lookup needs init first.
     */
    private Map m_mapCategoryTree = null;

    public static final String DEFAULT_RSRC_ENCODING = "UTF-8";

    /** default separator which seperates columns in a line of tree resource. */
    public static final char DEFAULT_TOKEN_SEPARATOR = '|';

    /** the value of parent key of the root nodes. */
    public static final String ROOT_PARENT_KEY = "".intern();

    /** factory of the tree nodes. */
    private static final OracleUddiElementFactory ms_uddiEltFactory =
        new OracleUddiElementFactoryV2Impl();

    /**
     * Finds the parent in the nodes read so far and appends the node to its children. A missing
     * parent shows up as the NullPointerException: the node stays in the map but off the tree, and
     * the message is printed only when warnings are enabled.
     */
    static void addToParent(KeyedReferenceTreeNode node, Map treeMap)
        throws UddiClientException {

        String parentKey = node.getParentKey();
        KeyedReferenceTreeNode parent = null;
        try {
            parent = (KeyedReferenceTreeNode) treeMap.get(parentKey);
            parent.addChild(node);
        } catch (NullPointerException e) {
            if (CategoryTreesManager.isWarningShown()) {
                System.err.println(
                    "parent not found - node key = " + node.getKeyValue()
                    + " ; parent key requested = " + parentKey);
                System.err.println("the node is not added to the tree.");
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the node of one line, keyValue|keyName|parentKeyValue, from the tokenizer standing on
     * its first column; a line without a parent column is a top-level node. Leaves the tokenizer
     * on the line's end.
     */
    static KeyedReferenceTreeNode createKeyedReferenceTreeNode(
        StreamTokenizer st, String tModelKey) throws IOException {

        KeyedReferenceTreeNode node = new KeyedReferenceTreeNode(ms_uddiEltFactory);
        node.init();
        node.setTModelKey(tModelKey);
        node.setKeyValue(st.sval);
        st.nextToken();
        node.setKeyName(st.sval);
        st.nextToken();
        // A word token here is the third column. Otherwise the tokenizer already stands on the
        // line's end or on end of file, so "a|Alpha" gives a top-level node and "b|Beta|a" gives a
        // child of a.
        if (st.ttype == StreamTokenizer.TT_WORD) {
            node.setParentKey(st.sval);
            st.nextToken();
        } else {
            node.setParentKey(ROOT_PARENT_KEY);
        }
        return node;
    }

    /**
     * Synthetic root keyed by ROOT_PARENT_KEY, with no name or parent; it only collects the
     * top-level nodes.
     */
    private static KeyedReferenceTreeNode createRootParent(String tModelKey) {
        KeyedReferenceTreeNode root = new KeyedReferenceTreeNode(ms_uddiEltFactory);
        root.init();
        root.setTModelKey(tModelKey);
        root.setKeyValue(ROOT_PARENT_KEY);
        return root;
    }

    /**
     * columnSeperator must be different from
     * whitespace and commenting char.
     */
    static Map createTreeValueMap(
        String tModelKey, Reader rsrcReader,
        char columnSeperator, int omittedLineNumber)
        throws UddiClientException {

        Map treeMap = new HashMap();
        // The root goes in first so that top-level lines find a parent in addToParent.
        treeMap.put(ROOT_PARENT_KEY, createRootParent(tModelKey));

        try {
            StreamTokenizer st = new StreamTokenizer(rsrcReader);
            // set default syntax
            st.resetSyntax();
            // After the reset, characters from space upward form words, so a key or name may
            // contain spaces. The separator alone splits columns, and a newline, being below
            // space, comes back as its own single-character token that ends the line.
            st.wordChars('\u0020', '\uffff');
            st.whitespaceChars(columnSeperator, columnSeperator);
            st.eolIsSignificant(true);

            st.nextToken();
            // Each pass consumes one line. The node is stored before linking, so a repeated key
            // replaces the earlier map entry while both nodes stay in their parents' child lists.
            while (st.ttype != StreamTokenizer.TT_EOF) {

                KeyedReferenceTreeNode node =
                    createKeyedReferenceTreeNode(st, tModelKey);

                treeMap.put(node.getKeyValue(), node);
                addToParent(node, treeMap);
                // Steps past the line's end onto the next line's first column, or onto end of
                // file.
                st.nextToken();
            }
        } catch (IOException e) {
            // A read failure ends the whole parse and is reported with the category management
            // message key.
            throw new UddiClientException(new UddiClientMessage(
                UddiClientMessageConstants.ERR_CATEGORY_MGMT), e);
        }

        return treeMap;
    }

    public Collection getChildClassificationNodes(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {

        // Both keys must exist: an unknown one makes a map return null, and the next call then
        // throws NullPointerException. The node's own child list is returned, so changing it
        // changes the tree.
        KeyedReferenceTreeNode node = 
            (KeyedReferenceTreeNode)
                ((Map) m_mapCategoryTree.get(tModelKey))
                    .get(classifyNodeKey);

        return node.getChildren();
    }

    public KeyedReference getClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {

        return (KeyedReferenceTreeNode) 
            ((Map) m_mapCategoryTree.get(tModelKey))
                .get(classifyNodeKey);
    }

    public KeyedReference getParentClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {

        Map treeMap = (Map) m_mapCategoryTree.get(tModelKey);

        KeyedReferenceTreeNode node = 
            (KeyedReferenceTreeNode) treeMap.get(classifyNodeKey);

        String parentKey = node.getParentKey();

        // Reference comparison: top-level nodes carry the interned ROOT_PARENT_KEY object, so they
        // report no parent instead of the synthetic root.
        return parentKey == ROOT_PARENT_KEY ? null 
            : (KeyedReferenceTreeNode) treeMap.get(parentKey);
    }

    public Collection getRootClassificationNodes(String tModelKey)
        throws UddiClientException, SOAPException {

        // The synthetic root's children are the lines that had no parent column.
        return getChildClassificationNodes(tModelKey, ROOT_PARENT_KEY);

    }

    /**
     * trees maps each category system, which becomes the tModel key of its nodes, to a resource
     * name; each call replaces all trees loaded before.
     */
    public void init(Hashtable trees)
        throws UddiClientException, SOAPException {

        m_mapCategoryTree = new HashMap();

        String categorySystem;
        Iterator itr = trees.keySet().iterator();

        while (itr.hasNext()) {
            categorySystem = (String) itr.next();

            String resource = (String) trees.get(categorySystem);

            InputStream in = null;
            try {
                in = getClass().getClassLoader()
                            .getResourceAsStream(resource);

                // The whole resource is parsed into its tree map before the finally block closes
                // the stream.
                m_mapCategoryTree.put(
                    categorySystem,
                    createTreeValueMap(
                        categorySystem,
                        new InputStreamReader(in, DEFAULT_RSRC_ENCODING),
                        DEFAULT_TOKEN_SEPARATOR, 0));
            } catch (UnsupportedEncodingException unsupport) {
                throw new UddiClientException(new UddiClientMessage(
                    UddiClientMessageConstants.ERR_CATEGORY_MGMT), 
                unsupport);
            } finally {
                // Closing runs even when parsing throws, and a close failure is reported as a
                // UddiClientException too.
                if (in != null)
                    try {
                        in.close();
                    } catch (IOException e) {
                        throw new UddiClientException(new UddiClientMessage(
                            UddiClientMessageConstants.ERR_CATEGORY_MGMT),
                            e);
                    }
            }
        }
    }
}
