package unnamed;

public interface VolumeControl extends AudioControl
{
    void setVolume(float p0);
    
    float getVolume();
}
