/*
 * Turns values in a shared crmglb into a request string for a numeric code and writes it back into
 * that object. A request is table.column entries joined by &. An entry ending #? asks for a
 * column, which quaratec_2 later reads back under the same key. Entries with #'value' or #='value'
 * carry a value, and every value goes through escape first. Callers use setTlv, which records the
 * code before building, so req_type and tlvStr match.
 */
package quaratec;

public class crmtlv 
{
    crmglb glbObj = null;
    
    public crmtlv(crmglb glb)
    {
        glbObj = glb;    
    }
    
    
    // a value as it stands between quotes in a request: each ' doubled, as in an SQL string
    String escape(String value)
    {
        // String.valueOf sends a null field as the text null instead of throwing; for example it's
        // becomes it''s.
        return String.valueOf(value).replace("'", "''");
    }
    
    public String getTlvStr(int type)
    {
        // Stays empty for an unhandled code, and for 2507 when get_names matches none of the three
        // labels.
        String tlvStr = "";
        if(type == 2501)
        {
            // Four numbered result columns, then the entered username and password as conditions.
            tlvStr = "tresourcetbl.1_resrcname#?&tresourcetbl.2_status#?&tresourcetbl.3_resid#?&tresourcetbl.4_rsrctype#?&tresourcetbl.1_username_?#='" + escape(glbObj.res_username) +"'&tresourcetbl.2_password_?$#='"+escape(glbObj.res_pass) + "'";
        }
        else if(type == 2502)
        {
            tlvStr = "tdescriptiontbl.desptype#'"+escape(glbObj.descp_task_type)+"'";
        }
        else if(type ==  2503)
        {
            tlvStr = "tdescriptiontbl.1_despid#?&tdescriptiontbl.2_desptype#?'";
        }
        else if(type ==  2504)
        {
            // The username entry takes its value from resrcname, not res_username.
            tlvStr = "tresourcetbl.resrcname#'"+escape(glbObj.resrcname)+"'&tresourcetbl.contactno#'"+escape(glbObj.res_contact_no)+"'&tresourcetbl.username#'"
                                                    +escape(glbObj.resrcname)+"'&tresourcetbl.password#'"+escape(glbObj.res_pass)+"'&tresourcetbl.rsrctype#'"+escape(glbObj.rsrc_type_cur)+"'";
        }
        else if(type ==  2505)
        {
            tlvStr = "tresrctypetbl.resrcetype#'"+escape(glbObj.resrc_type)+"'";
        }
        else if(type ==  2506)
        {
            tlvStr = "tresrctypetbl.1_rstypeid#?&tresrctypetbl.2_resrcetype#?'";
            
        }
        else if(type ==  2507)
        {
            // Separate exact, case-sensitive checks; an unmatched label leaves the string empty.
            if(glbObj.get_names.equals("Academic"))
                tlvStr = "pinsttbl.1_instname#?&pinsttbl.2_instid#?'";
            if(glbObj.get_names.equals("Sugarfactory"))
                tlvStr = "tsugarfactorytbl.1_sid#?&tsugarfactorytbl.2_factoryname#?'";
            if(glbObj.get_names.equals("Hospital"))
                tlvStr = "thospitaltbl.1_hospid#?&thospitaltbl.2_hospname#?'";
        }
        else if(type ==  2508)
        {
            tlvStr = "tresourcetbl.1_resrcname#?&tresourcetbl.2_resid#?&tresourcetbl.1_rsrctype_?#='" + escape(glbObj.rsrc_type_cur) + "'";
        }
        else if(type ==  2509)
        {
            // Ten escaped column=value entries for one task row.
            tlvStr = "tcrmtasktbl.tskdescption#'" + escape(glbObj.task_descrption) + "'&tcrmtasktbl.tasktyp#'" + escape(glbObj.descp_type_cur) + 
                     "'&tcrmtasktbl.stream#'" + escape(glbObj.get_names) + "'&tcrmtasktbl.orgnisation#'" + escape(glbObj.organization) + 
                     "'&tcrmtasktbl.deadline#'" + escape(glbObj.deadline) + "'&tcrmtasktbl.rsrctype#'" + escape(glbObj.rsrc_type_cur) + 
                     "'&tcrmtasktbl.rsrcnameid#'" + escape(glbObj.resrc_id_cur) + "'&tcrmtasktbl.rsrcname#'" + escape(glbObj.rsrc_name_cur) + 
                     "'&tcrmtasktbl.tdate#'" + escape(glbObj.crm_date) + "'&tcrmtasktbl.cntctno#'" + escape(glbObj.contact_pt) + "'";
        }
        else if(type ==  2510)
        {
            // Twelve task columns; 9a, 9b and 9c follow 9.
            tlvStr = "tcrmtasktbl.1_crmid#?&tcrmtasktbl.2_tskdescption#?&tcrmtasktbl.3_tasktyp#?&tcrmtasktbl.4_stream#?&tcrmtasktbl.5_orgnisation"+
                    "#?&tcrmtasktbl.6_deadline#?&tcrmtasktbl.7_rsrctype#?&tcrmtasktbl.8_rsrcname#?&tcrmtasktbl.9_rsrcnameid#?&tcrmtasktbl.9a_tdate#?"+
                    "&tcrmtasktbl.9b_cntctno#?&tcrmtasktbl.9c_crmstatus#?'";
            
        }
        
        
        
        return tlvStr;
    }
    
    
    public void setTlvString()
    {
        glbObj.tlvStr = getTlvStr(glbObj.req_type);
    }
    
    
    public void setTlv(int type)
    {
        // Set first: setTlvString builds from req_type, so reversing these would send the previous
        // type.
        glbObj.req_type = type;
        setTlvString();
    }
    
}
