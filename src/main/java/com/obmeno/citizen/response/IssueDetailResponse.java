package com.obmeno.citizen.response;

/**
 * The login reply. It is a SyncResponse, so that either name reads the reply of login.
 */
public class IssueDetailResponse extends SyncResponse {
}
