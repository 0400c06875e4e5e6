package com.altaza.common.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PathMatcher {    
    /**
     * getMatchList replaces this list on each call and returns the list itself. Calls run one at a
     * time, so a returned list is never filled by another call.
     */
    static List<String> filePathList = new ArrayList<String>();   
    private static void checkFile(File file,String regex) {     
       if(file.isDirectory()){     
         File files[] = file.listFiles();     
         if(files == null){ // an unreadable folder lists as null and is skipped
            return;
         }
         for(File f:files){     
            checkFile(f,regex);     
         }     
       }else{     
            Pattern pLike = Pattern.compile(regex.replace("*", "\\w*")); 
            // Backslashes become "/" so the same pattern works on Windows paths.
            Matcher m = pLike.matcher(file.getPath().replace("\\", "/"));
        if (m.find()) {    
               filePathList.add(file.getPath());     
        }    

       }     
    }
    
    public static synchronized List<String> getMatchList (File file,String regex){
      filePathList = new ArrayList<String>();
      checkFile(file,regex);
      return filePathList;
    }
  }
