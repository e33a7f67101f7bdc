package oracle.uddi.message.util;

import java.util.Comparator;

import oracle.uddi.message.CoreTModelConstants;

/**
 * Class which implements Comparator interface 
 * for comparing 2 keyed reference or categories
 */
public class KeyedReferenceComparatorForCategoryBag implements Comparator
{
    // Implementation of the compare method
    public int compare(Object x,Object y)
    {
        KeyedReference keyReference1 = (KeyedReference)x;
        KeyedReference keyReference2 = (KeyedReference)y;

        // Only 0 or -1 is returned, so this gives match or no-match and no ordering. For the
        // general keywords tModel the keyName must also match. tModelKey is compared ignoring
        // case; keyValue and keyName are compared with case, and two absent keyNames match.
        if(keyReference1.getTModelKey().equalsIgnoreCase(CoreTModelConstants.TAXONOMY_KEY_GENERAL_KEYWORDS))
        {
            if( ((keyReference1.getTModelKey()).equalsIgnoreCase(keyReference2.getTModelKey())) && 
                ((keyReference1.getKeyValue()).equals(keyReference2.getKeyValue())) &&
                ((keyReference1.getKeyName() == null) ? (keyReference2.getKeyName() == null)
                    : (keyReference1.getKeyName()).equals(keyReference2.getKeyName())))
            {
                return 0;
            }
            return -1;
        }
        else 
        {
            if( ((keyReference1.getTModelKey()).equalsIgnoreCase(keyReference2.getTModelKey())) && 
                ((keyReference1.getKeyValue()).equals(keyReference2.getKeyValue())))
            {
                return 0;
            }
            return -1;
        }  
    }

    /**
     * The comparator holds no state, so every instance equals every other.
     */
    public boolean equals(Object compareTo)
    {
        if(compareTo instanceof KeyedReferenceComparatorForCategoryBag)
        {
            return true;
        }
        return false;
    } 
}
