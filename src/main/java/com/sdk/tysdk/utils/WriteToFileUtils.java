/*
 * Keeps a list of saved username and password pairs in a text file under external storage, each
 * stored as a JSON object followed by '='. writeToLoc is the entry point: it checks that storage
 * is mounted, then appendData drops any record with the same username through delUserName. It then
 * rereads the list through getUserInfo and getFileContent and rewrites the whole file with the new
 * pair first. Every write replaces the file rather than adding to it.
 */
package com.sdk.tysdk.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.tysdk.db.UserInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WriteToFileUtils {

	private static void appendData(String fileName, String name ,String password) {
		// Removing the name first means the list read just below never holds it, so each username
		// appears once and the latest one comes first.
		delUserName(name);
		try {
            StringBuffer buffer = new StringBuffer();
            List<UserInfo> userInfos = getUserInfo();
            // the given account is written first, followed by the other saved accounts
            JSONObject lastObj=new JSONObject();
            lastObj.put("userName", name);
			lastObj.put("password", password);
            buffer.append(lastObj.toString().replace("=", "\\u003d")).append("=");
            
            try {
            	// getUserInfo returns null when the file is empty; the size call then throws
            	// inside this try, the exception is swallowed and only the new record is written.
            	for(int i=0;i<userInfos.size();i++){
            		JSONObject obj=new JSONObject();
                    obj.put("userName", userInfos.get(i).username);
                             obj.put("password", userInfos.get(i).password);
                             buffer.append(obj.toString().replace("=", "\\u003d")).append("=");
            	}
			} catch (Exception e) {
			}
           
            writeTxtToFile(buffer.toString());
		} catch (Exception e) {
			Log.w("TYYSDK", "e : "+e.getMessage());
			e.printStackTrace();
		}
	}
	
	public static void delUserName(String username){
		List<UserInfo> userInfos = getUserInfo();
		StringBuffer buffer = new StringBuffer();
		 
	     try {
	    	 // With no file content userInfos is null; the exception this raises is swallowed and
	    	 // an empty record list is written.
	    	 for(int i=0;i<userInfos.size();i++){
	    		 if(!userInfos.get(i).username.equals(username)){
			    	   JSONObject obj=new JSONObject();
			           obj.put("userName", userInfos.get(i).username);
			           obj.put("password", userInfos.get(i).password);
			           buffer.append(obj.toString().replace("=", "\\u003d")).append("=");
	    		 }
	    	 }
		} catch (Exception e) {
		}
	     writeTxtToFile(buffer.toString());
	}
	
	public static void writeToLoc(String username,String password){
		// Nothing is saved when external storage is not mounted; the directory is created on first
		// use so the file can be opened for writing.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		String sdDir = null;
		if(sdCardExist){
			sdDir = Environment.getExternalStorageDirectory()+"/tyysdk/";
			File dir=new File(sdDir); 
			if(!dir.exists()){
				dir.mkdirs();
			}
			try {
				appendData(sdDir+"userinfo.txt", username, password);
			} catch (Exception e) {
				Log.w("TYYSDK", "ex : "+e.getMessage());
				e.printStackTrace();
			}
			
		}
	}
	
	public static List<UserInfo> getUserInfo(){
		List<UserInfo> userInfo;
		// An empty or missing file gives null rather than an empty list, so callers must handle
		// null.
		if(TextUtils.isEmpty(getFileContent())){
			return null;
		}else{
			userInfo = new ArrayList<UserInfo>();
		}
		try {
			JSONObject object;
	        String content = getFileContent();
	        String[] records=content.split("=");
	        // The last split element is the line end left after the final '='; for example, A=B=
	        // plus a newline splits into A, B and the newline, so only A and B are parsed. A
	        // malformed record ends the loop, and the records parsed so far are returned.
	        for(int i=0;i<records.length-1;i++){
	        	object = new JSONObject(records[i]);
	        	UserInfo u = new UserInfo();
	        	u.username = object.getString("userName");
	            u.password = object.getString("password");
			userInfo.add(u);
	        }
		} catch (Exception e) {
			Log.w("TYYSDK", "ex0000 : "+e.getMessage());
		}
		return userInfo;
	}
	
	public static String getFileContent() {
		String Path = Environment.getExternalStorageDirectory()+"/tyysdk/userinfo.txt";
		 String content = "";                             //文件内容字符串
	        //打开文件
	        File file = new File(Path);
	        if (file.isDirectory())
	        {
	            Log.w("TYYSDK", "The File doesn't not exist "+file.getName()+ file.getPath());
	        }
	        else
	        {
	            if(file.getName().endsWith(".txt")){//文本格式;
	                try {
	                    InputStream instream = new FileInputStream(file);
	                    if (instream != null)
	                    {
	                        InputStreamReader inputreader = new InputStreamReader(instream,"UTF-8");
	                        BufferedReader buffreader = new BufferedReader(inputreader);
	                       
	                        String line = "";
	                        //分行读取
	                        while (( line = buffreader.readLine()) != null) {
	                            // Each line gets its newline back, so non-empty content always
	                            // ends with one; a missing file is logged and yields the empty
	                            // string.
	                            content += line + "\n";
	                        }   
	                        instream.close();//关闭输入流
	                    }
	                } catch (java.io.FileNotFoundException e)
	                {
	                    Log.w("TYYSDK", "The File doesn't not exist.");
	                } catch (IOException e)
	                {
	                    Log.d("TestFile", e.getMessage());
	                }
	            }
	            
	        }
	        return content;//返回文件内容
	}
	
	private static void writeTxtToFile(String txtContent) {
		String filePath = Environment.getExternalStorageDirectory()+"/tyysdk/";
		String fileName = filePath + "userinfo.txt";
        txtContent += "\r\n";
        try {
            // Opened without the append flag, the stream truncates the file, so it holds exactly
            // this content; failures are only logged.
            FileOutputStream fs = new FileOutputStream(fileName);
            fs.write(txtContent.getBytes()); 
			fs.close();
        }catch(Exception e){
        	Log.w("TYYSDK", "Error on write File:"+e);
        }
        
    }

}
