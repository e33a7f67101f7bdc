package oracle.uddi.message.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Class which is intended to provide constant values for the different find
 * qualifiers that exist in UDDI: <ul>
 * <li>caseSensitiveMatch - Case sensitive string matches for names. </li>
 * <li>sortByDateAsc - Result returns sorted by date in ascending order </li>
 * <li>sortByDateDesc - Result returns sorted by date in descending order </li>
 * <li>sortByNameAsc - Result returns sorted by name in ascending order </li>
 * <li>sortByNameDesc - Result returns sorted by name in descending order </li>
 * <li>combineCategoryBags - Combines all category bags</li>
 * <li>orAllKeys - Executes the query by receiving matches of all the search criteria</li>
 * <li>orLikeKeys - Executes the query by receiving matches of either of the search criteria</li>
 * <li>serviceSubset - Search within a given subset of services</li>
 * <li>andAllKeys - Executes the query by requiring all the given 
 * search criteria to match. </li>
 * <li>exactNameMatch - Exact string match for names.</li>
 * </ul><br> 
 * Usage:<br>
 * <code> FindQualifierConstants.EXACT_NAME_MATCH</code><br>
 * <code> FindQualifierConstants.CASE_SENSITIVE_MATCH</code><br>
 * <code> FindQualifierConstants.SORT_BY_NAME_ASC</code><br>
 * <code> FindQualifierConstants.SORT_BY_NAME_DESC</code><br>
 * <code> FindQualifierConstants.SORT_BY_DATE_ASC</code><br>
 * <code> FindQualifierConstants.SORT_BY_DATE_DESC</code><br>
 * <code> FindQualifierConstants.OR_LIKE_KEYS</code><br>
 * <code> FindQualifierConstants.OR_ALL_KEYS</code><br>
 * <code> FindQualifierConstants.AND_ALL_KEYS </code><br>
 * <code> FindQualifierConstants.COMBINE_CATEGORY_BAGS</code><br>
 * <code> FindQualifierConstants.SERVICE_SUBSET</code><br>
 * 
 */

public class FindQualifierConstants
{
    private String m_value = null;

    protected FindQualifierConstants(String qualifier)
    {
      // A null qualifier throws NullPointerException from intern(). Interning makes toString()
      // return the canonical instance of the string.
      m_value = qualifier.intern();
    }


    /**
     * valueOf maps each of these standard names back to this one shared instance, so == works for
     * them.
     */
    public final static FindQualifierConstants EXACT_NAME_MATCH = 
                                    new FindQualifierConstants("exactNameMatch");

    public final static FindQualifierConstants CASE_SENSITIVE_MATCH = 
                                    new FindQualifierConstants("caseSensitiveMatch");

    public final static FindQualifierConstants SORT_BY_NAME_ASC = 
                                     new FindQualifierConstants("sortByNameAsc");

    public final static FindQualifierConstants SORT_BY_NAME_DESC =  
                                    new FindQualifierConstants("sortByNameDesc");

    public final static FindQualifierConstants SORT_BY_DATE_ASC = 
                                    new FindQualifierConstants("sortByDateAsc"); 

    public final static FindQualifierConstants SORT_BY_DATE_DESC = 
                                          new FindQualifierConstants("sortByDateDesc");

    public final static FindQualifierConstants OR_LIKE_KEYS =  
                                     new FindQualifierConstants("orLikeKeys");
     
    public final static FindQualifierConstants OR_ALL_KEYS = 
                                  new FindQualifierConstants("orAllKeys");

    public final static FindQualifierConstants COMBINE_CATEGORY_BAGS = 
                                  new FindQualifierConstants("combineCategoryBags");

    public final static FindQualifierConstants  SERVICE_SUBSET = 
                                       new FindQualifierConstants("serviceSubset");

    public final static FindQualifierConstants AND_ALL_KEYS =  
                                          new FindQualifierConstants("andAllKeys"); 

    public String toString()
    {
      return m_value;
    }


    /**
     * Must stay below the constants: static initializers run in textual order, so the block below
     * sees them already constructed.
     */
    private static Map ms_mQualifiers = new HashMap();
    
    static {
        ms_mQualifiers.put(EXACT_NAME_MATCH.toString(), EXACT_NAME_MATCH);
        ms_mQualifiers.put(CASE_SENSITIVE_MATCH.toString(), CASE_SENSITIVE_MATCH);
        ms_mQualifiers.put(SORT_BY_NAME_ASC.toString(),SORT_BY_NAME_ASC);
        ms_mQualifiers.put(SORT_BY_NAME_DESC.toString(),SORT_BY_NAME_DESC);
        ms_mQualifiers.put(SORT_BY_DATE_ASC.toString(),SORT_BY_DATE_ASC);
        ms_mQualifiers.put(SORT_BY_DATE_DESC.toString(),SORT_BY_DATE_DESC);
        ms_mQualifiers.put(OR_LIKE_KEYS.toString(),OR_LIKE_KEYS);
        ms_mQualifiers.put(OR_ALL_KEYS.toString(),OR_ALL_KEYS);
        ms_mQualifiers.put(COMBINE_CATEGORY_BAGS.toString(),COMBINE_CATEGORY_BAGS);
        ms_mQualifiers.put(SERVICE_SUBSET.toString(),SERVICE_SUBSET);
        ms_mQualifiers.put(AND_ALL_KEYS.toString(),AND_ALL_KEYS);
        
    }
    
    /**
     * Gets the associated static object for the qualifier
     * @param qualifier the qualifier; this string will be interned by this method.
     * @return the qualifier as a static FindQualifier object. If not
     * found among the standard set of qualifiers, a new one with the
     * passed string is returned
     */
    public static FindQualifierConstants valueOf(String qualifier) 
    {
        // qualifier must be non-null; the map lookup itself uses equals, not identity.
        qualifier = qualifier.intern();
        // look for associated FindQualifier
        FindQualifierConstants fqc = (FindQualifierConstants)ms_mQualifiers.get(qualifier);
        if (fqc != null)
        {
            return fqc;
        }
        // not found, so return new one w/ associated string
        return new FindQualifierConstants(qualifier);
    }

}
