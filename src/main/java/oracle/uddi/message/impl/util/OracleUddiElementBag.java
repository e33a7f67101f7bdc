/*
 * Base for element bags that use the Oracle UDDI prefix and version. The constructor records the
 * version set by the superclass as the plain UDDI version, then switches the active version to the
 * factory's Oracle version and builds the default element name from the prefix and getTagName().
 * Top-level elements are created in the parent's document but not appended, so subclasses add
 * children first and attach the element themselves. The stored UDDI version decides the xmlns
 * value and the generic string.
 */
package oracle.uddi.message.impl.util;

import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.impl.OracleUddiVersionConstants;
import oracle.uddi.message.util.UddiElementBag;

import org.w3c.dom.Element;

public abstract class OracleUddiElementBag extends
        UddiElementBag {

    protected static final String DEFAULT_ORAUDDI_PREFIX = "ouddi".intern();

    protected UddiVersionConstants m_uddiVersion = null;

    private OracleUddiElementFactory m_oueFactory;

    public OracleUddiElementBag(OracleUddiElementFactory oueFactory) {
        super(oueFactory);
        m_oueFactory = oueFactory;
        // Order matters: getVersion() is read before setVersion replaces it, so m_uddiVersion
        // keeps the superclass's version while getVersion() afterwards reports the Oracle one.
        m_uddiVersion = getVersion();
        setVersion(m_oueFactory.getOracleVersion());
        m_szDefaultPrefix = DEFAULT_ORAUDDI_PREFIX;
        // getTagName() runs during construction, before subclass fields are set, so overrides must
        // return a constant. For example, a tag of userList gives ouddi:userList.
        m_szDefaultElemetName = new StringBuffer().append(
            m_szDefaultPrefix).append(":").append(
            getTagName()).toString();
    }

    /**
     * Creates the top element without adding the namespace declaration.
     * 
     * @param parentElement
     *            Element
     * @return Element
     */
    protected Element createTopLevelElementToMarshall(Element parentElement) {
        return createTopLevelElementToMarshall(parentElement, false);
    }

    protected Element createTopLevelElementToMarshall(Element parentElement,
            boolean useNamespace) {
        Element topEl = parentElement.getOwnerDocument().createElementNS(
            getNamespaceUri(), getElementName());

        setNsAttrs(topEl, useNamespace);

        return topEl;
    }

    private void setNsAttrs(Element topEl, boolean includeNsDecl) {
        if (includeNsDecl) {
            // The declaration value comes from m_uddiVersion rather than from getNamespaceUri().
            topEl.setAttribute("xmlns", getUddiNamespaceUri());
        }
    }

    /**
     * Method getOracleUddiElementFactory.
     * @return OracleUddiElementFactory
     */
    public OracleUddiElementFactory getOracleUddiElementFactory() {
        return m_oueFactory;
    }

    /**
     * Method getUddiGeneric.
     * @return String
     */
    public String getUddiGeneric() {
        return m_uddiVersion.getGeneric();
    }

    /**
     * Method getUddiNamespaceUri.
     * @return String
     */
    public String getUddiNamespaceUri() {
        return m_uddiVersion.getNamespaceUri();
    }

    /**
     * Method getUddiVersion.
     * @return UddiVersionConstants
     */
    public UddiVersionConstants getUddiVersion() {
        return this.m_uddiVersion;
    }

    /**
     * Method isV1Compatible.
     * @return boolean
     */
    public boolean isV1Compatible() {
        // Either the plain V1 constant or its Oracle counterpart counts as V1.
        if (getVersion().equals(UddiVersionConstants.V1) ||
                getVersion().equals(OracleUddiVersionConstants.ORA_V1)) {
            return true;
        }
        return false;
    }

    /**
     * Method isV2Compatible.
     * @return boolean
     */
    public boolean isV2Compatible() {
        if (getVersion().equals(UddiVersionConstants.V2) ||
                getVersion().equals(OracleUddiVersionConstants.ORA_V2)) {
            return true;
        }
        return false;
    }

}
