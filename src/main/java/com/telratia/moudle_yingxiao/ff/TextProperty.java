/*
 * Reads text line by line and splits every line longer than lineLength into chunks of at most
 * lineLength characters. The resulting rows go into a fixed 1024-slot array, and their count
 * becomes the height.
 */
package com.telratia.moudle_yingxiao.ff;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class TextProperty{
    /**
     * Slots from index heigt upward stay null; getContext returns the whole array, so callers
     * should read only the first getHeigt entries.
     */
    private String[] context = new String[1024];
    private int heigt;

    public TextProperty(int lineLength, InputStreamReader textStr) throws Exception{
        int lineCount=0;
        BufferedReader reader=new BufferedReader(textStr);
        String line;
        while ((line=reader.readLine())!=null){
            // With lineLength 10, a 25-char line gives 10, 10 and 5 chars. A 20-char line gives 10
            // and 10.
            if (line.length()>lineLength){//将文字过长的替换
                int start=0;
                while ((start+lineLength)<line.length()){
                    context[lineCount]=line.substring(start,start+lineLength);
                    start=start+lineLength;
                    lineCount++;
                }
                //把换行后末尾的一行放到新的一行

                context[lineCount]=line.substring(start,line.length());
                lineCount++;
            }else {
                // An empty line is stored as an empty string and still counts as a row.
                context[lineCount]=line;
                lineCount++;
            }
        }
        heigt=lineCount;
        textStr.close();
        reader.close();
    }

    public int getHeigt(){
        return heigt;
    }
    public String[] getContext(){
        return context;
    }

}
