/*
 * Models a save_tModel request: an authInfo token, a bag of tModels managed by UddiElementBag, and
 * a list of uploadRegister strings. The class overrides both container hooks. The prolog decorates
 * the superclass's element with xmlns, generic and an authInfo child, and the epilog writes the
 * uploadRegister list. On input, the prolog checks generic and reads authInfo, and the epilog
 * gathers the uploadRegister texts. Each value is stored through its setter, so data parsed from
 * XML and data set by callers are trimmed and truncated identically. init clears both fields after
 * the superclass reset, so a reused instance starts empty.
 */
package oracle.uddi.message.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiAuthElementIf;
import oracle.uddi.message.util.UddiElementBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents a UDDI save_tModel message.
 *
 */
public class SaveTModel
    extends UddiElementBag
    implements UddiAuthElementIf
{
    public static final String UDDI_TAG = "save_tModel";

    public static final String ATTR_GENERIC = "generic";
    public static final String ELT_AUTHINFO = "authInfo";
    public static final String ELT_UPLOAD_REGISTER = "uploadRegister";

    private String m_authInfo = null;
    /**
     * Holds the result of trimAndTruncateStringList; null after construction or init.
     */
    private List  m_listUploadRegister = null;

    public SaveTModel(UddiElementFactory eltFty)
    {
        super(eltFty);
    }

    /**
     * returns the AuthInfo value
     *
     */
    public String getAuthInfo()
    {
        return m_authInfo;
    }

    protected UddiElement getContaineeElement()
    {
        // Makes tModels the item type of this bag, each one requested from the factory.
        return getUddiElementFactory().createTModel();
    }

    /**
     * Return the tag name for this element.
     *
     */
    public String getTagName()
    {
        return UDDI_TAG;
    }

    /**
     * returns the list of UploadRegister value
     *
     */
    public List getUploadRegisterList()
    {
        // Returns the stored list object, so changes made through it are not trimmed again.
        return m_listUploadRegister;
    }

    /**
     * initializes data members
     *
     */
    public void init()
    {
        super.init();
        m_authInfo = null;
        m_listUploadRegister = null;
    }

    /**
     * Converts this object into XML sub elements
     *
     */
    protected void marshallContainerElementEpilog(Element elt)
        throws MarshallException
    {
        // Unlike the prolog, the epilog receives the existing element and only appends the
        // uploadRegister children to it.
        marshallSubUddiTextElements(getUploadRegisterList(), ELT_UPLOAD_REGISTER, elt);
    }

    /**
     * Converts this object into XML sub elements
     *
     */
    protected Element marshallContainerElementProlog(Document doc)
        throws MarshallException
    {
        Element elt = super.marshallContainerElementProlog(doc);
        elt.setAttribute("xmlns", getNamespaceUri());
        DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
        marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), elt);
        return elt;
    }

    /**
     * set the AuthInfo value
     *
     */
    public void setAuthInfo(String authInfo)
    {
        m_authInfo = trimAndTruncate(authInfo, ELT_AUTHINFO);
    }

    /**
     * set the UploadRegister value
     *
     */
    public void setUploadRegisterList(List uploadRegisterList)
    {
        // The element name is passed along with the list to trimAndTruncateStringList.
        m_listUploadRegister = trimAndTruncateStringList(uploadRegisterList, ELT_UPLOAD_REGISTER);
    }

    /**
     * Translates XML sub elements into this object
     *
     */
    protected void unmarshallContainerElementEpilog(Element xmlElt)
        throws UnmarshallException
    {
        // Goes through the setter so parsed texts get the same trimming and truncation as those a
        // caller sets.
        List uploadRegisterList = unmarshallSubUddiTextElementsToList(xmlElt, ELT_UPLOAD_REGISTER);
        setUploadRegisterList(uploadRegisterList);
    }

    /**
     * Translates XML sub elements into this object
     *
     */
    protected void unmarshallContainerElementProlog(Element xmlElt)
        throws UnmarshallException
    {
        String generic = unmarshallAttribute(xmlElt, ATTR_GENERIC);
        assertGenericMatchInUnmarshall(generic);

        String authInfo = unmarshallUddiLeafElementToTextTrimmed(xmlElt, ELT_AUTHINFO);
        setAuthInfo(authInfo);
    }
}
