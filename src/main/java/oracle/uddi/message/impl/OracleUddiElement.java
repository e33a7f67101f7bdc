package oracle.uddi.message.impl;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiVersionConstants;

import org.w3c.dom.Element;

/**
 * A class representing UDDI elements.
 * In this class we have functionality common for
 * all UDDI element classes.
 */
public abstract class OracleUddiElement extends UddiElement {
  protected static final String DEFAULT_ORAUDDI_PREFIX = "ouddi".intern();

  private UddiVersionConstants      m_uddiVersion = null;
  private OracleUddiElementFactory  m_oueFactory  = null;

  /**
   * Constructor
   */
  public OracleUddiElement(OracleUddiElementFactory oue_factory) {
    super(oue_factory);
    m_oueFactory = oue_factory;
    // The version reported by the superclass, which comes from the factory's getVersion(), is
    // saved here before the next line overwrites it. getUddiGeneric() and getUddiNamespaceUri()
    // read this saved UDDI version, not the Oracle one.
    m_uddiVersion = getVersion();
    // From here on getVersion() returns the Oracle extension version, so isV1Compatible() and
    // isV2Compatible() must accept the Oracle constants as well as the plain UDDI ones.
    setVersion(m_oueFactory.getOracleVersion());

    // The default element name is built from the prefix and getTagName(), so this prefix has to be
    // set first.
    m_szDefaultPrefix = DEFAULT_ORAUDDI_PREFIX;
    m_szDefaultElemetName = m_szDefaultPrefix + ":" + getTagName();
  }//OracleUddiElement()

  /**
   * Internal method; to be used only in marshall().
   * Create an Element for the UddiElement that is to be marshalled.
   * Also sets the prefix and the namespace to which belongs
   * this element.
   *
   * @param outer_elem The outer Element.
   * @return The Element for this UddiElement.
   */
  protected Element createTopLevelElementToMarshall(Element outer_elem) {
    // Leaves out the default xmlns attribute; only the prefix declaration may be added.
    return createTopLevelElementToMarshall(outer_elem, false);
  }//createTopLevelElementToMarshall()

  /**
   * Internal method; to be used only in marshall().
   * Create an Element for the UddiElement that is to be marshalled.
   * Also sets the prefix and the namespace to which belongs
   * this element.
   *
   * @param outer_elem The outer Element.
   * @param def_ns Whether or not we should place the default namespace
   *               as an attribute.
   * @return The Element for this UddiElement.
   */
  protected Element createTopLevelElementToMarshall(Element outer_elem, boolean def_ns) {
    Element e = outer_elem.getOwnerDocument().createElementNS(
                                              getNamespaceUri(),
                                              getElementName()
                                              );

    // getAttribute on a DOM Element returns an empty string, not null, for a missing attribute.
    // The declaration goes in the xmlns namespace, so that a namespace-aware writer sees it as
    // the declaration of the element's own prefix and writes it once.
    if(e.getAttribute("xmlns:"+DEFAULT_ORAUDDI_PREFIX).length() == 0)
      e.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:"+DEFAULT_ORAUDDI_PREFIX, getNamespaceUri());

    // The default namespace set here is the saved UDDI namespace. It can differ from the Oracle
    // namespace that createElementNS used above.
    setNsAttrs(e, def_ns);

    return e;
  }//createTopLevelElementToMarshall()

  /**
   * Get the OracleUddiElementFactory that was used to
   * create this OracleUddiElement.
   *
   * @return The OracleUddiElementFactory that was used to
   *         create this OracleUddiElement.
   */
  public OracleUddiElementFactory getOracleUddiElementFactory() {
    return m_oueFactory;
  }//getOracleUddiElementFactory()

  /**
	 * Get the Generic version to which belongs the UddiElement.
	 *
	 * @return The Generic version supported by this UddiElement.
	 */
	public String getUddiGeneric() {
		// m_uddiVersion comes from getVersion() during construction, so this is the plain UDDI
		// version, not the Oracle one.
		return m_uddiVersion.getGeneric();
	}

	/**
	 * Get the URI of the namespace to which belongs the UddiElement.
	 *
	 * @return The URI of the namespace to which belongs the UddiElement.
	 */
	public String getUddiNamespaceUri() {
		return m_uddiVersion.getNamespaceUri();
	}

  /**
	 * Get the Version to which belongs the UddiElement.
	 *
	 * @return The Version supported by this UddiElement.
	 */
	public UddiVersionConstants getUddiVersion() {
		return m_uddiVersion;
	}

  /**
   * Whether the UddiElement is compatible with UDDI Version 1.0.
   *
   * @return Whether the UddiElement is compatible with UDDI Version 1.0.
   */
  public boolean isV1Compatible() {
    // The version has the Oracle constant after construction, so both the plain V1 and ORA_V1
    // count as V1.
    return (getVersion().equals(UddiVersionConstants.V1) ||
            getVersion().equals(OracleUddiVersionConstants.ORA_V1))
            ?
            true
            :
            false;
  }//isV1Compatible()

  /**
   * Whether the UddiElement is compatible with UDDI Version 2.0.
   *
   * @return Whether the UddiElement is compatible with UDDI Version 2.0.
   */
  public boolean isV2Compatible() {
    // The same rule as isV1Compatible(), applied to V2 and ORA_V2.
    return (getVersion().equals(UddiVersionConstants.V2) ||
            getVersion().equals(OracleUddiVersionConstants.ORA_V2))
            ?
            true
            :
            false;
  }//isV2Compatible()

  /**
   * Set the namespace attributes to the top_level element.
   *
   * @param e The top_level element.
   * @param def_ns Whether or not we should place the default namespace
   *               as an attribute.
   */
  private void setNsAttrs(Element e, boolean def_ns) {
    // Only when def_ns is true; otherwise no default namespace is declared and the element relies
    // on its prefix.
    if(def_ns)
      e.setAttribute("xmlns", getUddiNamespaceUri());
  }//setNsAttrs()

}// OracleUddiElement
