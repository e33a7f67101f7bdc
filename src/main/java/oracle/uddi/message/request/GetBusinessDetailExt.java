package oracle.uddi.message.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class GetBusinessDetailExt
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a get_businessDetailExt message.
 */
public class GetBusinessDetailExt extends UddiElement
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "get_businessDetailExt";

  public static final String ATTR_GENERIC = "generic";
  /**
   * The content matches get_businessDetail; only the root tag differs.
   */
  public static final String ELT_BUSINESS_KEY = "businessKey";

  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /**  List of businessKey strings. */
  List m_listBusinessKey = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public GetBusinessDetailExt( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Get list of businessKey of this element.
   * @return List of businessKey <code>String</code>.
   */
  public List getBusinessKeyList()
  {
    return( m_listBusinessKey );
  }

  /**
   * Get name of root element of this request.
   * @return root element XML tag name.
   */
  public String getTagName()
  {
    return( UDDI_TAG );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Other methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Initialize content of the GetBusinessDetailExt request.
   */
  public void init()
  {
    super.init();

    // The key list returns to null, so a reused instance keeps no keys from an earlier message.
    m_listBusinessKey = null;
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Marshall and unmarshall
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Marshall content for request.
   * @param eltClient Parent DOM element of the request.
   */
  protected void marshall( Element eltClient ) 
    throws MarshallException
  {
    Document doc = eltClient.getOwnerDocument();
    Element eltRequest = doc.createElementNS( getNamespaceUri(), getTagName() );
    // The explicit xmlns attribute puts the default namespace declaration into the serialized
    // output, not only onto the DOM node.
    eltRequest.setAttribute("xmlns", getNamespaceUri());

    // Marshall generic attribute.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC, getGeneric() );

    // Marshall subordinate elements.
    marshallSubUddiTextElements( getBusinessKeyList(), ELT_BUSINESS_KEY, eltRequest );

    // The request element is attached only after all businessKey children have been added.
    eltClient.appendChild( eltRequest );
  }

  /**
   * Set list of businessKeys for this get_businessDetailExt request.
   */
  public void setBusinessKeyList( List listBusinessKey )
  {
    // Client-built lists and unmarshalled lists both go through normalizeKeyList, with
    // ELT_BUSINESS_KEY as the label.
    m_listBusinessKey = normalizeKeyList( listBusinessKey, ELT_BUSINESS_KEY );
  }

  /**
   * Set content from a request message. Unmarshall content from the
   * given request.
   * @param eltRequest root DOM element of this request message.
   */
  protected void unmarshall( Element eltRequest )
    throws UnmarshallException
  {
    // The generic attribute is checked first. Then every businessKey child is gathered into the
    // list.
    assertGenericMatchInUnmarshall( unmarshallAttribute( eltRequest, ATTR_GENERIC ) );

    // Unmarshall subordinate elements.
    setBusinessKeyList( unmarshallSubUddiTextElementsToList( eltRequest, ELT_BUSINESS_KEY ) );
  }
}
