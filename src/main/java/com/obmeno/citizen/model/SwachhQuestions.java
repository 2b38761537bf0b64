/*
 * Stores a question with its server id and the user's answer. The local id is numbered by the
 * table, and because ApiClient's plain Gson writes every field, that id goes out along with the
 * answer when questions are submitted.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A feedback question from the master data, with the answer that is sent back with it.
 */
@DatabaseTable
public class SwachhQuestions {

    @Expose
    @SerializedName("id")
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @Expose
    @SerializedName("_id")
    @DatabaseField(columnName = "_id")
    private String questionId;

    @Expose
    @SerializedName("question")
    @DatabaseField(columnName = "question")
    private String question;

    @Expose
    @SerializedName("answer")
    @DatabaseField(columnName = "answer")
    private String answer;
}
