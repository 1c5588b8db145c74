/*
 * Sentence-reading result whose text form is the four scores separated by commas.
 */
package com.nortaro.module_read.result;

public class ReadSentenceResult extends Result {
    public ReadSentenceResult(){
        category = "read_sentence";
    }

    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();

        // A rejected reading puts a notice and except_info before the scores.
        if(is_rejected){
            sb.append("检测到乱读，");
            sb.append("except_info:" + except_info + "\n\n");
        }
        // Example output: "80.0,75.5,90.0,70.0" gives total, accuracy, fluency and integrity in
        // that order.
        sb.append(total_score + ",");
        sb.append(accuracy_score + ",");
        sb.append(fluency_score+",");
        sb.append(integrity_score);
        return sb.toString();
    }
}
