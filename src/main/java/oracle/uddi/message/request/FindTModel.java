package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.IdentifierBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class FindTModel
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a find_tModel message.
 */
public class FindTModel extends UddiElement
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "find_tModel";

  public static final String ATTR_GENERIC              = "generic";
  public static final String ATTR_MAXROWS              = "maxRows";
  /**
   * find_tModel carries one name leaf in both versions, unlike find_service, which keeps a list of
   * names.
   */
  public static final String ELT_NAME               = "name";

  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Optional content of a find_tModel message.
   */
  private Integer m_maxRows = null;

  /**
   * Optional content of a find_tModel message.
   */
  private FindQualifiers m_findQualifiers = null;

  /** Name of the tModel searched for. */
  private String m_name = null;

  /**
   * Optional content of a find_tModel message.
   */
  private IdentifierBag m_identifierBag = null;

  /**
   * Optional content of a find_tModel message.
   */
  private CategoryBag m_categoryBag = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public FindTModel( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  public CategoryBag getCategoryBag()
  {
    return( m_categoryBag );
  }

  /**
   * Get optional findQualifiers of this element.
   * @return FindQualifiers or <code>null</code> (if not set).
   */
  public FindQualifiers getFindQualifiers()
  {
    return( m_findQualifiers );
  }

  public IdentifierBag getIdentifierBag()
  {
    return( m_identifierBag );
  }

  /**
   * Get optional maxRows of this element.
   * @return MaxRows or <code>null</code> (if not set).
   */
  public Integer getMaxRows()
  {
    return( m_maxRows );
  }

  /**
   * Get name element of the find_tModel message.
   * @return name or <code>null</code> (if not set).
   */
  public String getName()
  {
    // The value returned is the one setName stored: trimmed, and in v2 also truncated.
    return( m_name );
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
   * Initialize content of the FindTModel request.
   */
  public void init()
  {
    super.init();

    m_maxRows         = null;
    m_findQualifiers  = null;
    // Every field returns to null, so a reused instance keeps nothing from an earlier message.
    m_name            = null;
    m_identifierBag   = null;
    m_categoryBag     = null;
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

    // Marshall common attributes
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC,  getGeneric() );
    // maxRows is held as an Integer, so an unset limit can be told apart from any number.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_MAXROWS,  getMaxRows() );

    // Marshall subordinate elements.
    marshallSubUddiElement( getFindQualifiers(),  eltRequest );
    // Children are written in this order: findQualifiers, name, identifierBag, categoryBag. Moving
    // a call reorders the XML.
    marshallUddiLeafElement( ELT_NAME, getName(), eltRequest );
    marshallSubUddiElement( getIdentifierBag(), eltRequest );
    marshallSubUddiElement( getCategoryBag(),   eltRequest );

    eltClient.appendChild( eltRequest );
  }

  public void setCategoryBag( CategoryBag categoryBag )
  {
    m_categoryBag = categoryBag;
  }

  /**
   * Set optional findQualifiers used for this request.
   * @param findQualifiers optional findQualifiers submitted by the client.
   */
  public void setFindQualifiers( FindQualifiers findQualifiers )
  {
    m_findQualifiers = findQualifiers;
  }

  public void setIdentifierBag( IdentifierBag identifierBag )
  {
    m_identifierBag = identifierBag;
  }

  /**
   * Set optional maxRows used for this request.
   * @param maxRows optional maxRows submitted by the client.
   */
  public void setMaxRows( Integer maxRows )
  {
    m_maxRows = maxRows;
  }

  /**
   * Set the name for the FindTModel request.
   */
  public void setName( String name )
  {
    // v1 only trims the name. v2 also calls trimAndTruncate, with "name" as the field label. When
    // neither version check passes, the previous name is kept.
    if( isV1Compatible() )
    {
      m_name = trimWhiteSpace( name );
    }
    else if( isV2Compatible() )
    {
      m_name = trimAndTruncate(name,"name");
    }
  }

  /**
   * Set content from a request message. Unmarshall content from the
   * given request.
   * @param eltRequest root DOM element of this request message.
   */
  protected void unmarshall( Element eltRequest )
    throws UnmarshallException
  {
    assertGenericMatchInUnmarshall(   unmarshallAttribute( eltRequest, ATTR_GENERIC ) );

    // Unmarshall (with NumberFormatException catch)
    try {
      String maxRows = unmarshallAttribute( eltRequest, ATTR_MAXROWS );
      // A null attribute leaves maxRows unset. Non-integer or out-of-range text makes
      // Integer.valueOf throw, and the catch rethrows it as an UnmarshallException with the cause.
      setMaxRows( maxRows == null ? null : Integer.valueOf( maxRows ) );
    } catch( java.lang.NumberFormatException nfe )
    {
      throw( new UnmarshallException( "maxRows attribute must be an integer.", nfe ) );
    }

    // Unmarshall subordinate elements.
    setFindQualifiers(   (FindQualifiers) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createFindQualifiers() ) );
    // The leaf text is trimmed here, and setName trims it again.
    setName(             unmarshallUddiLeafElementToTextTrimmed( eltRequest, ELT_NAME ) );
    setIdentifierBag(    (IdentifierBag) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createIdentifierBag() ) );
    setCategoryBag(      (CategoryBag) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createCategoryBag() ) );
  }
}
