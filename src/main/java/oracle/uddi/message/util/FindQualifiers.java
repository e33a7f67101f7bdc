package oracle.uddi.message.util;

import java.util.List;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * UDDI findQualifiers object
 **/
public class  FindQualifiers extends UddiElement 
{
    public static final String UDDI_TAG = "findQualifiers";
    public static final String ELT_FIND_QUALIFIER = "findQualifier";

    /**
     * Internal use list of findQualifier Strings
     * The list contains Strings because a UDDI vendor might allow
     * their own find qualifiers that are not yet in the UDDI
     * spec.
     */
    List m_listFindQualifier = null;
    
    
    /** 
     * Find qualifier specifing exact String matches for names
     */
    public static final String EXACT_NAME_MATCH = "exactNameMatch";

    /** 
     * Find qualifier specifing case sensitive String matches 
     */
    public static final String CASE_SENSITIVE_MATCH  = "caseSensitiveMatch";

    /** 
     * Find qualifier specifing Result returned sorted by name in ascending
     * order
     */
    public static final String SORT_BY_NAME_ASC = "sortByNameAsc";
   
    
    /** 
     * Find qualifier specifing Result returned sorted by name in descending order
     */
     public static final String SORT_BY_NAME_DESC = "sortByNameDesc";
    
     
    /** 
     * Find qualifier specifing result returned sorted by date in ascending order
     */
    public static final String SORT_BY_DATE_ASC = "sortByDateAsc";


    /** 
     * Find qualifier specifing Result returned sorted by date in descending order
     */
    public static final String SORT_BY_DATE_DESC = "sortByDateDesc"; 

    
    /** 
     * Find qualifier specifing Executes the query by matching 
     * any of the given search criteria
     */
    public static final String OR_LIKE_KEYS = "orLikeKeys";

    
    /** 
     * Find qualifier specifing Executes the query by matching all of the
     *  given search criteria
     */
    public static final String OR_ALL_KEYS = "orAllKeys";
   
    
     /** 
      * Find qualifier specifing Combines all category bags appearing in all
      * matching tModels
      */
    public static final String COMBINE_CATEGORY_BAGS = "combineCategoryBags";
    
 
    /** 
     * Find qualifier specifing Restricts the scope of the search to a subset
     * of businessServices.
     */
    public static final String SERVICE_SUBSET = "serviceSubset";
   
    
    /** 
     * Find qualifier specs Executes the query by matching only for services 
     * with all of the given search criteria
     */
    public static final String AND_ALL_KEYS = "andAllKeys";
   
    
    
    /**
     * Constructs the element with a specific factory.
     * @param factory The factory with which to create any subelements.
     */
    public FindQualifiers(UddiElementFactory factory)
    {
      super (factory);
    }
    

    /**
     * Returns the list of qualifiers as FindQualifierConstants objects.
     * Prefer getFindQualifierStringList().
     * @return the list of qualifiers as FindQualifierConstants objects.
     */
    public List getFindQualifierList(
        )
    {
        // Builds a new list on each call, so changes to it do not reach this element. Returns null
        // when no qualifiers are set. Strings outside the standard set become new
        // FindQualifierConstants instances.
        if (m_listFindQualifier != null)
        {
            List listFindQualifer = getUddiElementFactory().createList();
      
            for (int i =0; i< m_listFindQualifier.size(); i++)
            {
                listFindQualifer.add(FindQualifierConstants.valueOf((String)m_listFindQualifier.get(i)));
            }
            return listFindQualifer; 
        }

        return null; 
    }


    /**
     * Returns the list of qualifiers in String format
     * @return the list of qualifiers in String format
     */
    public List getFindQualifierStringList()
    {
        // Returns the held list itself, not a copy, so edits to it change what is marshalled.
        return m_listFindQualifier;
    }


    /**
     * Get the tag name
     **/
    public String getTagName(
        )
    {
        return UDDI_TAG;
    }

    /**
     * Initializes the internal state of this object.
     */
    public void init()
    {
        super.init();
        m_listFindQualifier = null;
    }


    /**
     * Marshalls the object to the XML DOM tree.
     * @param parent The parent element of this object.
     */
    protected void marshall(Element parent)
    {
        Element thisElement = parent.getOwnerDocument().createElementNS(
            getNamespaceUri(), getTagName());
        // Each string becomes one findQualifier child element, in list order.
        marshallSubUddiTextElements(
            m_listFindQualifier,
            ELT_FIND_QUALIFIER,
            thisElement);
        parent.appendChild(thisElement);
    }


   /**
    * Sets the findQualifiers child list.
    * Prefer setFindQualifierStringList().
    * @param qualifiers the list of qualifiers: this list of FindQualifierConstants
    * objects will be internally converted to it's String equivalent
    */
   public void setFindQualifierList(List qualifiers)
   {
     // convert the qualifier List to string list for internal representation 
     if (qualifiers != null)
     {
         // Each entry must be a FindQualifierConstants or the cast throws ClassCastException; a
         // null list clears the qualifiers.
         m_listFindQualifier = getUddiElementFactory().createList();
  
         for (int i =0; i< qualifiers.size(); i++)
         {
           // trimWhiteSpace brings these in line with strings set through
           // setFindQualifierStringList.
           String s_qualifier = trimWhiteSpace(((FindQualifierConstants)qualifiers.get(i)).toString());
           m_listFindQualifier.add(s_qualifier);
         }

     }
     else
     {
         m_listFindQualifier = null;
     }
   }


   /**
    * Sets the findQualifiers child list
    * @param qualifiers the list of qualifiers: this List must
    * only contain String objects
    */
   public void setFindQualifierStringList(List qualifiers)
   {
       // Strings are kept rather than FindQualifierConstants, so qualifiers outside the standard
       // set survive a round trip.
       m_listFindQualifier = trimWhiteSpaceStringList(qualifiers);
   }

   
   /**
    * Unmarshalls the XML the DOM tree to this object.
    * @param thisElement This FindQualifier to be built from XML.
    */
   protected void unmarshall(Element thisElement)
       throws UnmarshallException
   {
       // Parsed strings go through the same setter, so they get the same whitespace handling as
       // strings set in code.
       setFindQualifierStringList(unmarshallSubUddiTextElementsToList(
           thisElement,
           ELT_FIND_QUALIFIER));
   }
}
