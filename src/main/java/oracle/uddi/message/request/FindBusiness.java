/*
 * Marshals and unmarshals a find_business request, whose name handling depends on the message
 * version. Names are kept in one list, m_listName, for both versions. For V1 a single name is
 * written and read as a plain text leaf; for V2 every Name element in the list is written and
 * read. The other children (find qualifiers, identifier bag, category bag, tModel bag, discovery
 * URLs) are written by marshall and read by unmarshall in the same fixed order. maxRows is parsed
 * from its attribute text. If the message is neither V1- nor V2-compatible, names are neither
 * written nor read.
 */
package oracle.uddi.message.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.DiscoveryURLs;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.Name;
import oracle.uddi.message.util.TModelBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FindBusiness extends UddiElement {
  public static final String UDDI_TAG = "find_business";
  public static final String ATTR_GENERIC = "generic";
  public static final String ATTR_MAXROWS = "maxRows";
  public static final String ELT_NAME = "name";
  /**
   * Null means the maxRows attribute is absent.
   */
  private Integer m_maxRows = null;
  private FindQualifiers m_findQualifiers = null;
  /**
   * Holds Name elements in both versions; under V1 it is filled only by setName, because
   * setNameList asserts V2.
   */
  private List m_listName = null;
  private IdentifierBag m_identifierBag = null;
  private CategoryBag m_categoryBag = null;
  private TModelBag m_tModelBag = null;
  private DiscoveryURLs m_discoveryURLs = null;

  public FindBusiness(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public CategoryBag getCategoryBag() {
    return m_categoryBag;
  }

  public DiscoveryURLs getDiscoveryURLs() {
    return m_discoveryURLs;
  }

  public FindQualifiers getFindQualifiers() {
    return m_findQualifiers;
  }

  public IdentifierBag getIdentifierBag() {
    return m_identifierBag;
  }

  public Integer getMaxRows() {
    return m_maxRows;
  }

  /**
   * Reduces the list to its first name as a string and has no version guard, so it works in V1 as
   * well as V2.
   */
  public String getName() {
    return Name.getFirstNameAsString(m_listName);
  }

  public List getNameList() {
    // List access is limited to V2, where several names may appear.
    assertVersion(UddiVersionConstants.V2);
    return m_listName;
  }

  public TModelBag getTModelBag() {
    return m_tModelBag;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_maxRows = null;
    m_findQualifiers = null;
    m_listName = null;
    m_identifierBag = null;
    m_categoryBag = null;
    m_tModelBag = null;
    m_discoveryURLs = null;
  }

  protected void marshall(Element element) throws MarshallException {
    Document document = element.getOwnerDocument();
    // Built from the parent's owner document, so the appendChild at the end is allowed by DOM.
    Element eltRequest = document.createElementNS(getNamespaceUri(), getTagName());
    // DOM does not emit the namespace declaration implied by createElementNS, so the default
    // namespace is declared here.
    eltRequest.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_GENERIC, getGeneric());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_MAXROWS, getMaxRows());
    marshallSubUddiElement(getFindQualifiers(), eltRequest);
    // V1 writes only the first name, as text; V2 writes each Name element in list order. When
    // neither check passes, no name is written at all.
    if (isV1Compatible()) {
      marshallUddiLeafElement(ELT_NAME, getName(), eltRequest);
    } else if (isV2Compatible()) {
      marshallSubUddiElements(getNameList(), eltRequest);
    }
    // The remaining children follow the names, in the same order unmarshall reads them back.
    marshallSubUddiElement(getIdentifierBag(), eltRequest);
    marshallSubUddiElement(getCategoryBag(), eltRequest);
    marshallSubUddiElement(getTModelBag(), eltRequest);
    marshallSubUddiElement(getDiscoveryURLs(), eltRequest);
    element.appendChild(eltRequest);
  }

  public void setCategoryBag(CategoryBag categoryBag) {
    m_categoryBag = categoryBag;
  }

  public void setDiscoveryURLs(DiscoveryURLs discoveryURLs) {
    m_discoveryURLs = discoveryURLs;
  }

  public void setFindQualifiers(FindQualifiers findQualifiers) {
    m_findQualifiers = findQualifiers;
  }

  public void setIdentifierBag(IdentifierBag identifierBag) {
    m_identifierBag = identifierBag;
  }

  public void setMaxRows(Integer maxRows) {
    m_maxRows = maxRows;
  }

  /**
   * V1 trims whitespace and builds a one-entry list without truncation; V2 passes the name
   * unchanged with null as the second argument. When neither check passes, m_listName keeps its
   * earlier value and is not cleared.
   */
  public void setName(String name) {
    if (isV1Compatible()) {
      m_listName = Name.createOneNameListNoTruncation(trimWhiteSpace(name), getUddiElementFactory());
    } else if (isV2Compatible()) {
      m_listName = Name.createOneNameList(name, null, getUddiElementFactory());
    }
  }

  public void setNameList(List listName) {
    assertVersion(UddiVersionConstants.V2);
    // Stores the caller's list as is, with none of the trimming that setName applies for V1.
    m_listName = listName;
  }

  public void setTModelBag(TModelBag tModelBag) {
    m_tModelBag = tModelBag;
  }

  protected void unmarshall(Element element) throws UnmarshallException {
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    try {
      String maxRows = unmarshallAttribute(element, ATTR_MAXROWS);
      // Worked cases: no attribute gives null; "10" gives 10; "ten" or " 10" throw
      // NumberFormatException, which is wrapped below so callers see only UnmarshallException.
      setMaxRows(maxRows == null ? null : Integer.valueOf(maxRows));
    } catch (NumberFormatException nfe) {
      throw new UnmarshallException(
          "maxRows attribute must be an integer.", nfe);
    }
    setFindQualifiers(
        (FindQualifiers)
            unmarshallSubUddiElement(
                element, getUddiElementFactory().createFindQualifiers()));
    if (isV1Compatible()) {
      // Under V1 the leaf text is read already trimmed, then passed through setName, which trims
      // it again before building the one-name list.
      setName(unmarshallUddiLeafElementToTextTrimmed(element, ELT_NAME));
    } else if (isV2Compatible()) {
      // Under V2 the factory's Name object sets the element type to collect, and every matching
      // child becomes an entry in the list.
      setNameList(unmarshallSubUddiElementsToList(element, getUddiElementFactory().createName()));
    }
    // Read in the same order that marshall writes them: identifier bag, category bag, tModel bag,
    // then discovery URLs.
    setIdentifierBag(
        (IdentifierBag)
            unmarshallSubUddiElement(
                element, getUddiElementFactory().createIdentifierBag()));
    setCategoryBag(
        (CategoryBag)
            unmarshallSubUddiElement(
                element, getUddiElementFactory().createCategoryBag()));
    setTModelBag(
        (TModelBag) unmarshallSubUddiElement(element, getUddiElementFactory().createTModelBag()));
    setDiscoveryURLs(
        (DiscoveryURLs)
            unmarshallSubUddiElement(
                element, getUddiElementFactory().createDiscoveryURLs()));
  }
}
