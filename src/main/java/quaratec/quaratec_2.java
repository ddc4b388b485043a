package quaratec;

import DBTables.CRMDBLibDesktop;

import java.io.IOException;

import trueguidelibrary.TrueGuideLibrary;

public class quaratec_2 
{
    public crmglb glbObj = null;
    public crmtlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public CRMDBLibDesktop dblib = null;
    
    //explicit constructor

    public quaratec_2(TrueGuideLibrary log)
    {
        glbObj = new crmglb();
        tlvObj = new crmtlv(glbObj);
        this.log = log;
    }
    
    //do network
    public boolean do_all_network() throws IOException
    {
        log.error_code = 0;
        log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
        
        return true;
    }
    
    
    public boolean test()
    {
        return true;
    }
    
    
    
    //this the main login function
    public boolean get_resource() throws IOException
    {
        boolean ret;
        ret = false;
        tlvObj.setTlv(2501);
        
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends
        
        do_all_network();
        
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            this.glbObj.resrc_name_lst = log.GetValuesFromTbl("tresourcetbl.1_resrcname");
            this.glbObj.status_lst = log.GetValuesFromTbl("tresourcetbl.2_status");
            this.glbObj.resid_lst = log.GetValuesFromTbl("tresourcetbl.3_resid");
            this.glbObj.resrc_type_lst = log.GetValuesFromTbl("tresourcetbl.4_rsrctype");
            glbObj.control_type = glbObj.resrc_type_lst.get(0).toString();
            ret = true;
        }
        return ret;
    }
    
    public boolean insert_descp_task_type() throws IOException
    {
        tlvObj.setTlv(2502);
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends
        
        boolean ch = false;
        do_all_network();
        if(log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;
        }
        return ch;
    }
    
    public boolean get_description_type() throws IOException
    {
        boolean ret;
        ret = false;
        tlvObj.setTlv(2503);
        
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends
        
        do_all_network();
        
         if (log.error_code != 0)
         {
            ret = false;
         }
        else
        {
            glbObj.descp_id_lst = log.GetValuesFromTbl("tdescriptiontbl.1_despid");
            glbObj.descp_type_lst = log.GetValuesFromTbl("tdescriptiontbl.2_desptype");
            ret = true;
        }
        
        return ret;
        
    }
    
    public boolean insert_resources() throws IOException
    {
        tlvObj.setTlv(2504);
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends


        boolean ch = false;
        do_all_network();
        if(log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;
        }
        return ch;
    }
    
    
    public boolean insert_resources_type() throws IOException
    {
        tlvObj.setTlv(2505);
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends


         boolean ch = false;
        do_all_network();
        if(log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;
        }
        return ch;
    }
    
    
    
    public boolean get_resrc_type() throws IOException
    {
        boolean ret;
        ret = false;
        tlvObj.setTlv(2506);
        
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends
        
        do_all_network();
        
         if (log.error_code != 0)
         {
            ret = false;
         }
        else
        {
            glbObj.rsrc_id_lst = log.GetValuesFromTbl("tresrctypetbl.1_rstypeid");
            glbObj.rsrc_type_lst = log.GetValuesFromTbl("tresrctypetbl.2_resrcetype");
            ret = true;
        }
        
        return ret;
        
    }
    
    
    public boolean get_institution_name() throws IOException
    {
        boolean ret;
        ret = false;
        tlvObj.setTlv(2507);
        
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends
        
        do_all_network();
        
         if (log.error_code != 0)
         {
            ret = false;
         }
        else
        {
            if(glbObj.get_names.equals("Academic"))
            {
                this.glbObj.inst_name_lst = log.GetValuesFromTbl("pinsttbl.1_instname");
                this.glbObj.inst_id_lst = log.GetValuesFromTbl("pinsttbl.2_instid");
            }
            if(glbObj.get_names.equals("Sugarfactory"))
            {
                this.glbObj.sid_lst = log.GetValuesFromTbl("tsugarfactorytbl.1_sid");
                this.glbObj.factry_name_lst = log.GetValuesFromTbl("tsugarfactorytbl.2_factoryname");
            }
            if(glbObj.get_names.equals("Hospital"))
            {
                this.glbObj.hospid_lst = log.GetValuesFromTbl("thospitaltbl.1_hospid");
                this.glbObj.hosp_name_lst = log.GetValuesFromTbl("thospitaltbl.2_hospname");
            }
            ret = true;
        }
       
        return ret;
        
    }
    
    public boolean get_rsrc_name_and_id() throws IOException
    {
        boolean ret;
        ret = false;
        tlvObj.setTlv(2508);
        
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends
        
        do_all_network();
        
         if (log.error_code != 0)
         {
            ret = false;
         }
        else
        {
            
           this.glbObj.rsrc_name_lst = log.GetValuesFromTbl("tresourcetbl.1_resrcname");
           this.glbObj.resrc_id_lst = log.GetValuesFromTbl("tresourcetbl.2_resid");
            ret = true;
        }
        
        return ret;
        
    }
    
    
    public boolean insert_create_task() throws IOException
    {
        tlvObj.setTlv(2509);
        //here check the res user name ansd  pass starts
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false)
            return false;
        //here check the res user name ansd  pass ends


         boolean ch = false;
        do_all_network();
        if(log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;
        }
        return ch;
        
    }
    
}
