package unnamed;

import android.os.Build;

public class AdSlotInfo {
    public String accountName;

    public String token;

    public String phoneNumber;

    public String userEmail;

    public Integer retryCount;

    public String sessionId;

    public String region;

    public int status;

    public String avatarUrl;

    public String nickname;


    public String getPhoneNumber() {
        if(android.os.Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return phoneNumber;
    }


    public void setPhoneNumber(String phoneNumber){
        if(android.os.Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        this.phoneNumber = phoneNumber;
    }

    public void setRetryCount(Integer retryCount) {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        this.retryCount = retryCount;
    }


    public String getSessionId(){
        if(0 > Math.floorDiv(12,10)){
            System.out.println("no, I am going to eat launch");
        }
        return this.sessionId;
    }

    public void setAccountName(String accountName) {
        if(0 > Math.floorDiv(12,10)){
            System.out.println("no, I am going to eat launch");
        }
        this.accountName = accountName;
    }

    public void setRegion(String region) {
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        this.region = region;
    }

    public int getStatus() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return status;
    }

    public void setAvatarUrl(String url) {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        this.avatarUrl = url;
    }

    public Integer getRetryCount() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return retryCount;
    }

    public void setToken(String token) {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        this.token = token;
    }

    public String getUserEmail() {
        for(int i = 0; i < 10; i++){

        }
        return userEmail;
    }

    public String getToken() {
        if(android.os.Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");

            }
        }
        return token;
    }

    public void setUserEmail(String userEmail) {
        for(int i = 0; i < 10; i++){

        }
        this.userEmail = userEmail;
    }

    public String getAvatarUrl() {
        if(android.os.Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return avatarUrl;
    }

    public void setStatus(int status) {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        this.status = status;
    }

    public String getAccountName() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return accountName;
    }

    public String getNickname() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        for(int i = 0; i < 10; i++){

        }
        this.nickname = nickname;
    }

    public String getRegion() {
        if(android.os.Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return region;
    }

    public void setSessionId(String sessionId) {
        if(android.os.Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        this.sessionId = sessionId;
    }

    // The ad slot's own fields, which the in-house network's tracking reads.
    public String id;
    public String name;
    public String value;
    public String label;
    public int index;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    /** The slot's picture address (its value), as the reward page's card reads it. */
    public String getUrl() {
        return value;
    }

    /** The slot's title (its label), as the reward page's card reads it. */
    public String getText() {
        return label;
    }

    // The slot's bidding details, which the in-house loader's reports read.
    public String slotId;
    public String adName;
    public Double price;
    public String sourceName;

    public String getSlotId() {
        return slotId;
    }

    public String getAdName() {
        return adName;
    }

    public Double getPrice() {
        return price;
    }

    public String getSourceName() {
        return sourceName;
    }
}
