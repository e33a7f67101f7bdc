/*
 * Classification tree node: a KeyedReference that also records its parent's key value and an
 * ordered list of child nodes. init must be called before adding, reading or removing children,
 * because the list is created there; only getChildCount copes without it and reports 0.
 * getChildren hands out the list itself, so callers that change it change the tree.
 */
package oracle.uddi.client.admin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.util.KeyedReference;

class KeyedReferenceTreeNode extends KeyedReference {
    /**
     * Tag name returned by getTagName; it is a non-final static shared by all nodes.
     */
    public static String UDDI_TAG = "KeyedReferenceTreeNode-NA";

    private String m_parentKey = null;

    private List m_listChildren = null;

    public KeyedReferenceTreeNode(OracleUddiElementFactory factory) {
        super(factory);
    }

    public boolean addChild(KeyedReferenceTreeNode child) {
        return m_listChildren.add(child);
    }

    public KeyedReferenceTreeNode getChild(int i) {
        return (KeyedReferenceTreeNode) m_listChildren.get(i);
    }

    public int getChildCount() {
        try {
            return m_listChildren.size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public Collection getChildren() {
        return m_listChildren;
    }

    public String getParentKey() {
        return m_parentKey;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        m_listChildren = new ArrayList();
    }

    public boolean removeChild(KeyedReferenceTreeNode child) {
        return m_listChildren.remove(child);
    }

    public void setParentKey(String key) {
        m_parentKey = key;
    }
}
