/*
 * Answers classification node lookups by sending one get-classification-node request to the
 * client's inquiry URL per call, with nothing cached. init must be called first to supply the
 * UddiClient that sends requests and the element factory that builds them. Every lookup goes
 * through sendGetClassificationNodeMsg; they differ only in the relationship asked for and in
 * whether the whole result list or just its first entry is returned.
 */
package oracle.uddi.client.admin;

import java.util.Collection;

import oracle.uddi.client.UddiClient;
import oracle.uddi.client.UddiClientException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.impl.request.GetClassificationNode;
import oracle.uddi.message.impl.response.KeyedReferenceList;
import oracle.uddi.message.util.KeyedReference;

import org.apache.soap.SOAPException;

/**
 * Category trees manager which queries the registry for
 * classification nodes.
 */
class CategoryTreesManagerRegistryImpl extends CategoryTreesManager {
    private UddiClient m_uddiClt = null;
	private OracleUddiElementFactory m_uddiEltFactory = null;

    public Collection getChildClassificationNodes(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {

        return sendGetClassificationNodeMsg(tModelKey,
            classifyNodeKey, GetClassificationNode.RELATIONSHIP_CHILD).getKeyedReferenceList();
    }

    public KeyedReference getClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {

        // Only the first entry of the reply is returned, and unlike the parent lookup, exceptions
        // from an empty reply are not caught here.
        return sendGetClassificationNodeMsg(tModelKey, 
            classifyNodeKey, GetClassificationNode.RELATIONSHIP_SELF).getFirstKeyedReference();
    }

    public KeyedReference getParentClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException {

        KeyedReferenceList nodesList =
            sendGetClassificationNodeMsg(tModelKey,
                classifyNodeKey, GetClassificationNode.RELATIONSHIP_PARENT);

        // A NullPointerException or IndexOutOfBoundsException while reading the first entry is
        // taken to mean no parent, so null is returned.
        try {
            return nodesList.getFirstKeyedReference();
        } catch (NullPointerException e) {
            return null;
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    public Collection getRootClassificationNodes(String tModelKey)
        throws UddiClientException, SOAPException {

        // Top-level nodes are requested as children of the empty key value, the same key the local
        // trees use for their synthetic root.
        return sendGetClassificationNodeMsg(tModelKey, "", GetClassificationNode.RELATIONSHIP_CHILD)
              .getKeyedReferenceList();

    }

    public void init(UddiClient uddiClient){
        m_uddiClt = uddiClient;
        // The cast requires the client's factory to be an OracleUddiElementFactory.
        m_uddiEltFactory =
            (OracleUddiElementFactory) uddiClient.getUddiElementFactory();
    }
    /**
     * Sends a get classification node request to the inquiry url.
     * keyType is the requested relationship: "child", "self" or "parent".
     */
    private KeyedReferenceList sendGetClassificationNodeMsg(
        String tModelKey, String nodeKeyValue, String keyType)
        throws UddiClientException, SOAPException {

        GetClassificationNode getClassificationNode =
            (GetClassificationNode) 
            m_uddiEltFactory.createGetClassificationNode();
        KeyedReference keyedReference =
            (KeyedReference) m_uddiEltFactory.createKeyedReference();
        // The request names the node by tModel key and key value only; the key name is left empty.
        keyedReference.setTModelKey(tModelKey);
        keyedReference.setKeyName("");
        keyedReference.setKeyValue(nodeKeyValue);
        getClassificationNode.setKeyedReference(keyedReference);
        getClassificationNode.setRelationship(keyType);

        // An empty list element is passed to send as the response to fill, then returned.
        OracleUddiElement response =
            m_uddiEltFactory.createKeyedReferenceList();

        m_uddiClt.send(
            getClassificationNode, m_uddiClt.getInquiryUrl(), response);

        return (KeyedReferenceList) response;
    }
}
